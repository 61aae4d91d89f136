/*
 * Renders a prescription-style custom message: a diagnosis line, a list of medicines, and two
 * buttons that pass the prescription to other screens through intent actions. inflater picks the
 * own-side or other-side layout and stores the side and parent, onFinishInflate caches the child
 * views, and render fills them from a CustomType03Message. Medicine rows are built in code by two
 * factory methods rather than inflated, and render clears and rebuilds them on every call.
 */
package com.brivazo.tt.ui.widget.message;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.config.IntentConstant;
import com.brivazo.tt.imservice.entity.CustomType03Message;

import java.util.List;

public class Custom03RenderView extends BaseMsgRenderView {

    private View contentLayout;
    private TextView tvDiagnosis;
    private LinearLayout medicineList;
    private View btnOpen;
    private View btnRenew;

    /**
     * Same contract as the other message views: the view is not attached to viewGroup, and the
     * layout root must be this class for the cast to succeed.
     */
    public static Custom03RenderView inflater(Context context, ViewGroup viewGroup, boolean isMine) {
        int layout ;
        if (isMine) {
            layout = R.layout.tt_mine_custom_03_message_item;
        }else{
            layout = R.layout.tt_other_custom_03_message_item;

        }
        Custom03RenderView customRenderView = (Custom03RenderView)  LayoutInflater.from(context).inflate(layout, viewGroup, false);
        customRenderView.setMine(isMine);
        customRenderView.setParentView(viewGroup);
		return customRenderView;
    }

    public Custom03RenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        contentLayout = findViewById(R.id.content_layout);
        tvDiagnosis = (TextView) findViewById(R.id.diagnosis);
        medicineList = (LinearLayout) findViewById(R.id.medicine_list_layout);
        btnOpen = findViewById(R.id.open_prescription_btn);
        btnRenew = findViewById(R.id.renew_prescription_btn);

    }

    @Override
    public void render(final MessageEntity msgInfo, UserEntity user , Context context) {
        super.render(msgInfo, user, context);

        // Declared final so the click listeners below can capture the message.
        final CustomType03Message message = (CustomType03Message) msgInfo;

        tvDiagnosis.setText(String.format("临床诊断：%s", message.getDiagnosis()));
        List<CustomType03Message.Medicine> medicines = message.getMedicines();
        // Clearing first stops rows from an earlier render of this same view from piling up when
        // it is rendered again.
        medicineList.removeAllViews();
        if (medicines != null) {
            // Each medicine adds two rows, its name and then its dosage, so two medicines give
            // four child views in that order. A null list leaves the section empty.
            for (int i = 0; i < medicines.size(); i ++) {
                CustomType03Message.Medicine medicine = medicines.get(i);
                TextView tv = getMedicineName();
                tv.setText(medicine.name);
                medicineList.addView(tv);
                TextView textView = getMedicineDesc();
                textView.setText(medicine.dosage);
                medicineList.addView(textView);
            }
        }

        // Listeners are replaced on each render, so a click always uses the message rendered last.
        btnOpen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons send the recipe id as extra_params and the full JSON message as
                // extra_params_2; they differ only in the action.
                Intent intent = new Intent(IntentConstant.INTENT_ACTION_OPEN_PRESCRIPTION);
                intent.putExtra("extra_params", message.getRecipe_id() );
                intent.putExtra("extra_params_2", message.getJsonMsg() );
                try {
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        btnRenew.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(IntentConstant.INTENT_ACTION_RENEW_PRESCRIPTION);
                intent.putExtra("extra_params", message.getRecipe_id() );
                intent.putExtra("extra_params_2", message.getJsonMsg() );
                try {
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Creates a new TextView on each call, styled for a medicine name. getDimension already
     * returns pixels, so the size is set in px to avoid scaling it twice.
     */
    public TextView getMedicineName() {
        TextView tvContent = new TextView(getContext());
        tvContent.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.dp_14));
        return tvContent;
    }

    /**
     * Same as getMedicineName, but with the smaller, lighter style used for the dosage text.
     */
    public TextView getMedicineDesc() {
        TextView tvContent = new TextView(getContext());
        tvContent.setTextColor(getContext().getResources().getColor(R.color.color_888));
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.dp_12));
        return tvContent;
    }

    @Override
    public void msgFailure(MessageEntity msgInfo) {
		super.msgFailure(msgInfo);

    }

    public View getMessageLayout() { return contentLayout; }

    public boolean isMine() {
        return isMine;
    }

    public void setMine(boolean isMine) {
        this.isMine = isMine;
    }

    public ViewGroup getParentView() {
        return parentView;
    }

    public void setParentView(ViewGroup parentView) {
        this.parentView = parentView;
    }
}
