/*
 * Base activity that replaces the action-bar title with a custom view holding a left button, a
 * right button and a title, exposed to subclasses as protected fields. initTopBar runs inside
 * onCreate, so subclasses must call super.onCreate before touching those fields. Three
 * PickerSettings values restyle the bar, each only when positive. getGridSpan sets the background
 * colour, getSelectionMode the text colour of all three views, and getMaxSelectable the drawable
 * resource shown as the left button's icon.
 */
package com.lorvizo.imagepicker.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorvizo.imagepicker.R;
import com.lorvizo.imagepicker.settings.PickerSettings;

public class TopBarActivity extends AppCompatActivity {
    protected Button leftButton;
    protected Button rightButton;
    protected TextView titleText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTopBar();
    }

    private void initTopBar() {
        final View view = LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.comm_topbar_ll, null);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(view);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        leftButton = (Button) view.findViewById(R.id.topbar_left_btn);

        rightButton = (Button) view.findViewById(R.id.topbar_right_btn);
        titleText = (TextView) view.findViewById(R.id.topbar_title_tv);

        // Zero or negative values leave the layout's own styling in place.
        if(PickerSettings.getGridSpan() > 0) {
            view.setBackgroundColor(PickerSettings.getGridSpan());
        }

        //主题颜色
        final int titleColor = PickerSettings.getSelectionMode();
        if(titleColor > 0){
            leftButton.setTextColor(titleColor);
            rightButton.setTextColor(titleColor);
            titleText.setTextColor(titleColor);
        }

        if(PickerSettings.getMaxSelectable() > 0){
            final Drawable drawable = getResources().getDrawable(PickerSettings.getMaxSelectable());
            // setCompoundDrawables draws with the drawable's current bounds, so they are first set
            // to its intrinsic size; otherwise the icon would have no visible area.
            drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
            leftButton.setCompoundDrawables(drawable,null,null,null);
        }


    }
}
