/*
 * Shows a bottom-sheet dialog listing the selected medicines, lets the user change each quantity
 * or remove items, and keeps a running total. show stores the context, list and total in static
 * fields that the adapter and its helpers read. It builds the dialog only when none exists, then
 * on every call looks up the views, rebinds every listener and attaches a fresh adapter. Quantity
 * changes flow from a row's buttons through updateNumber into the bean, DrugCartManager and
 * refreshTotal, which recomputes the price label. Outcomes go back to the caller through the
 * Handler: message 1 for submit and 2 for close.
 */
package com.lorvizo.onlinehospital.app.mydrugs.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.loopermessage.DensityUtils;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.math.BigDecimal;
import java.util.List;

public class MedicationListDialog {

    // 用药清单 Dialog
    private static Dialog dialog;
    private static MedicinesAdapter adapter;
    /**
     * The list passed to the latest show call. The adapter, its row buttons and refreshTotal all
     * read and write this same list object.
     */
    private static List<MedicinesBean> mList;
    private static Context mContext;
    private static ListView medicationListView;
    /**
     * Formatted total shown after the ¥ sign. show sets it as given, and refreshTotal replaces it
     * with a two-decimal string.
     */
    private static String totalPrice;

    /**
     * These references are looked up again on every show, so they always point into the dialog
     * that is currently held.
     */
    private static TextView selectedCountView, priceView, totalLabelView, submitView, clearView, drugNumView;
    private static ImageView closeIconView;

    /**
     * The context must be an Activity, because the clear and delete confirmations cast mContext to
     * Activity. Calling this while a dialog is already held reuses that dialog and replaces its
     * data, listeners and adapter.
     */
    public static void show(Context context, List<MedicinesBean> list, String total, final Handler handler) {

        mContext = context;
        mList = list;
        totalPrice = total;

        // Only a missing dialog triggers inflation and window setup. A retained dialog keeps its
        // existing layout and window settings.
        if (dialog == null) {

            View view = LayoutInflater.from(context).inflate(R.layout.dialog_medication_list_layout, null);
            dialog = new Dialog(context, R.style.YLCustomDialog);

            dialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface arg0) {
                    // Clearing the static field here lets the next show inflate a fresh dialog
                    // after any dismiss, including a tap outside the dialog.
                    dialog = null;
                }
            });

            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.PopupAnimation);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // 600 dp is converted to pixels for this device's density. The window is anchored to
            // the bottom edge at full width.
            params.height = DensityUtils.dip2px(mContext, 600.0F);
            params.gravity = Gravity.BOTTOM;
        }

        clearView = (TextView) MedicationListDialog.dialog.findViewById(R.id.dialog_medication_list_tv_clear);
        selectedCountView = (TextView) MedicationListDialog.dialog.findViewById(R.id.dialog_medication_list_tv_drugs_num);
        drugNumView = (TextView) MedicationListDialog.dialog.findViewById(R.id.activity_yl_drugs_list_tv_num);
        priceView = (TextView) MedicationListDialog.dialog.findViewById(R.id.activity_yl_drugs_list_tv_price);
        totalLabelView = (TextView) MedicationListDialog.dialog.findViewById(R.id.activity_yl_drugs_list_tv_price2);
        submitView = (TextView) MedicationListDialog.dialog.findViewById(R.id.activity_yl_drugs_list_tv_submit);
        closeIconView = (ImageView) MedicationListDialog.dialog.findViewById(R.id.iv_icon);

        // The badge shows the item count only for a non-empty list. Otherwise it is hidden.
        if (mList != null && mList.size() > 0) {
            drugNumView.setText(mList.size() + "");
            drugNumView.setVisibility(View.VISIBLE);
        } else {
            drugNumView.setVisibility(View.GONE);
        }

        totalLabelView.setText("合计 ");
        priceView.setText("¥" + totalPrice);

        selectedCountView.setText("用药清单：已选择" + mList.size() + "种药品");

        // The close icon and the price text behave the same way. Each sends message 2 to the
        // caller and dismisses, but only while the dialog is showing.
        closeIconView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    handler.sendEmptyMessage(2);
                    dialog.dismiss();
                }
            }
        });

        priceView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    handler.sendEmptyMessage(2);
                    dialog.dismiss();
                }
            }
        });

        // Submit always sends message 1 and dismisses, without checking whether the dialog is
        // showing.
        submitView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                handler.sendEmptyMessage(1);
                dialog.dismiss();
            }
        });

        clearView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                DialogUtils2.showConfirmDialog((Activity) mContext, "确定清空已选药品吗？", "确定", "取消",
                        new OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Only the confirmation's positive button clears the cart and
                                // closes this dialog. Any other button leaves both unchanged.
                                if (v.getId() == R.id.positive_btn_layout) {

                                    DrugCartManager.getInstance().clearMedicines();
                                    dialog.dismiss();
                                }
                            }
                        });
            }
        });

        medicationListView = (ListView) MedicationListDialog.dialog.findViewById(R.id.dialog_medication_list_lv);
        // A new adapter is attached on each show so it reads the current mList. The static field
        // lets row callbacks call notifyDataSetChanged on it.
        adapter = new MedicinesAdapter();
        medicationListView.setAdapter(adapter);

        medicationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        dialog.show();
    }

    /**
     * Binds each MedicinesBean in mList to a row. getCount follows mList.size, while getItem and
     * getItemId return fixed values, so rows and their buttons find their data by position
     * instead.
     */
    private static class MedicinesAdapter extends BaseAdapter {

        @Override
        public int getCount() {

            return mList.size();
        }

        @Override
        public Object getItem(int position) {

            return null;
        }

        @Override
        public long getItemId(int position) {

            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder2 holder;
            // Rows are inflated once and then recycled. The holder stored as the view's tag saves
            // repeated findViewById calls on reuse.
            if (convertView == null) {

                holder = new ViewHolder2();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_yl_medication_list_item_layout,
                        null);
                holder.iconView = (ImageView) convertView.findViewById(R.id.adapter_drugs_item_iv_icon);
                holder.prescriptionIcon = (ImageView) convertView.findViewById(R.id.adapter_yl_medication_iv_chufang);
                holder.nameView = (TextView) convertView.findViewById(R.id.adapter_drugs_item_tv_name);
                holder.stockView = (TextView) convertView.findViewById(R.id.adapter_drugs_item_tv_num);
                holder.itemPriceView = (TextView) convertView.findViewById(R.id.adapter_drugs_item_tv_price);
                holder.reduceButton = (ImageView) convertView.findViewById(R.id.dialog_usage_and_dosage_iv_reduce);
                holder.addButton = (ImageView) convertView.findViewById(R.id.dialog_usage_and_dosage_iv_add);
                holder.numberInput = (EditText) convertView.findViewById(R.id.dialog_usage_and_dosage_edt_num);

                convertView.setTag(holder);

            } else {

                holder = (ViewHolder2) convertView.getTag();
            }

            // A position beyond the current list size skips all binding and returns the row as it
            // was.
            if (mList != null && mList.size() > position) {

                final MedicinesBean medicine = mList.get(position);

                // Text left in the input is written into the medicine the row showed last, before
                // the row is rebound to this position.
                if (holder.boundMedicine != null && !TextUtils.isEmpty(holder.numberInput.getText().toString())) {
                    holder.boundMedicine.setNumber(holder.numberInput.getText().toString().trim());
                }
                holder.boundMedicine = medicine;

                ImageLoaderDispatcher.loadImage(mContext,
                        ImageOptionPresets.drugsMiddleAltOptions()
                                .url(medicine.getM_image())
                                .imageView(holder.iconView).build());

                // Types 1, 2 and 4 each pick their own badge image, and types 3 and 0 hide the
                // badge. Any other type leaves the badge visible with whatever image the recycled
                // row last had.
                if ("1".equals(medicine.getChufang_type())) {

                    holder.prescriptionIcon.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_icon);

                } else if ("2".equals(medicine.getChufang_type())) {

                    holder.prescriptionIcon.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_green_icon);

                } else if ("4".equals(medicine.getChufang_type())) {

                    holder.prescriptionIcon.setImageResource(R.drawable.ic_yl_drugs_list_chufang_icon);
                }

                if ("3".equals(medicine.getChufang_type()) || "0".equals(medicine.getChufang_type())) {

                    holder.prescriptionIcon.setVisibility(View.GONE);

                } else {

                    holder.prescriptionIcon.setVisibility(View.VISIBLE);
                }

                // Rows with a visible badge get a leading spacer string before the name, so the
                // text starts to the right of the badge. Rows of type 3 or 0 start the name
                // directly.
                String firstSpaceStr = mContext.getResources().getString(R.string.drugs_first_line_space);

                String medicineName = "3".equals(medicine.getChufang_type()) || "0".equals(medicine.getChufang_type()) ?
                        medicine.getName() + medicine.getSpecification() + medicine.getBusiness_name() :
                        firstSpaceStr + medicine.getName() + medicine.getSpecification() + medicine.getBusiness_name();

                holder.nameView.setText(medicineName);
                holder.stockView.setText("库存：剩余" + medicine.getQuantity() + medicine.getCover());
                holder.itemPriceView.setText(medicine.getPrice() + "");

                // When the bean has no number, the input keeps whatever text it already holds.
                if (!TextUtils.isEmpty(medicine.getNumber())) {

                    holder.numberInput.setText(medicine.getNumber());
                }

                // Effectively final copy of the holder, so the click listeners below can read this
                // row's input.
                final ViewHolder2 finalHolder = holder;
                holder.reduceButton.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Empty or non-numeric input is ignored. The decrement uses the input text.
                        int current;
                        try {
                            current = Integer.parseInt(finalHolder.numberInput.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // Above 1 the count drops by one. For example, input 3 gives 2, which is
                        // written to the bean, the cart and the input. At 1 or below, the user is
                        // asked to delete the medicine instead.
                        if (current > 1) {

                            medicine.setNumber("" + (current - 1));
                            updateNumber(position, Integer.parseInt(medicine.getNumber()));
                            finalHolder.numberInput.setText(medicine.getNumber());

                        } else {

                            DialogUtils2.showConfirmDialog((Activity) mContext, "确定删除此药品吗？", "确定", "取消",
                                    new OnClickListener() {

                                        @Override
                                        public void onClick(View v) {

                                            switch (v.getId()) {

                                                case R.id.positive_btn_layout:

                                                    // Removal goes through the cart by the medicine id
                                                    // at this position. The list is then redrawn and
                                                    // refreshTotal runs; it dismisses the dialog once
                                                    // mList is empty.
                                                    DrugCartManager.getInstance()
                                                            .removeMedicine(mList.get(position).getMedicine_id());
                                                    adapter.notifyDataSetChanged();
                                                    refreshTotal();

                                                    break;
                                            }
                                        }
                                    });
                        }
                    }
                });

                holder.addButton.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Empty or non-numeric input is ignored.
                        int current;
                        try {
                            current = Integer.valueOf(finalHolder.numberInput.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            return;
                        }

                        // A stock of exactly "0" only shows a toast. The bean, the cart and the
                        // input are not updated.
                        if ("0".equals(mList.get(position).getQuantity())) {

                            ToastUtils.showToastMessage("该药品剩余0件，无法开具该药品");

                        } else {

                            // The bean is incremented from the input text before the stock check.
                            medicine.setNumber("" + (current + 1));

                            // Worked case: stock 5 and input 5 give 6, which exceeds 5, so a toast
                            // shows and the number goes back to 5. A stock that is not an integer
                            // throws here and is caught, so the increment stays.
                            try {
                                if (Integer.parseInt(medicine.getNumber()) >
                                        Integer.valueOf(mList.get(position).getQuantity())) {

                                    ToastUtils.showToastMessage("库存不足");
                                    medicine.setNumber("" + (Integer.parseInt(medicine.getNumber()) - 1));
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // This is reached whether or not the stock check undid the increment,
                            // so the cart and the total are refreshed in both cases.
                            updateNumber(position, Integer.parseInt(medicine.getNumber()));
                            finalHolder.numberInput.setText(medicine.getNumber());
                        }
                    }
                });
            }

            return convertView;
        }

        /**
         * Writes the count into the bean at position, pushes the whole mList to DrugCartManager,
         * then recalculates the total.
         */
        private void updateNumber(int position, int number) {

            mList.get(position).setNumber(number + "");
            DrugCartManager.getInstance().setMedicines(mList);
            refreshTotal();
        }

        /**
         * Sums price times count over mList. A price or count that fails to parse counts as 0 for
         * that item.
         */
        private void refreshTotal() {

            if (mList != null && mList.size() > 0) {

                double tmpTotalPrice = 0;

                for (MedicinesBean m : mList) {

                    double p = 0;
                    int num = 0;

                    try {
                        p = Double.parseDouble(m.getPrice());
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        num = Integer.parseInt(m.getNumber());
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }

                    tmpTotalPrice += (p * num);
                }

                selectedCountView.setText("用药清单：已选择" + mList.size() + "种药品");

                // Example: 12.5 × 2 plus 3 × 1 gives 28.0, which is rounded half up to two places
                // as 28.00.
                BigDecimal b = new BigDecimal(tmpTotalPrice);
                totalPrice = b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();

                totalLabelView.setText("合计 ");
                priceView.setText("¥" + totalPrice);
                drugNumView.setText(mList.size() + "");
                drugNumView.setVisibility(View.VISIBLE);

            } else {

                // With no items left the badge is hidden and the dialog dismissed. The dismiss
                // listener then also clears the static dialog field.
                drugNumView.setVisibility(View.GONE);
                if (dialog != null) {

                    dialog.dismiss();
                }
            }
        }

        class ViewHolder2 {

            ImageView iconView, prescriptionIcon;
            TextView nameView;
            TextView stockView;
            TextView itemPriceView;
            ImageView reduceButton;
            ImageView addButton;
            EditText numberInput;
            /**
             * Kept per recycled row, so that row's unsaved input text is flushed into the bean it
             * belonged to, not the one bound next.
             */
            MedicinesBean boundMedicine;
        }
    }
}
