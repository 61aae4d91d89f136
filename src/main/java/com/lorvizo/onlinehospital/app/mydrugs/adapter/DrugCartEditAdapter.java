/*
 * Binds each cart drug to an editable row that shows its image, name, price, usage, stock and
 * quantity, and decides per row whether the drug can still be issued, covering rows that cannot
 * with a shaded layer. Minus and plus taps change the bean's number in place, save it through
 * DrugCartManager and redraw the list. Delete, shade, body and quantity-floor taps go to the
 * ItemClickListener with an integer code (1, 6, 2 and 5). The list from the constructor or setData
 * is used by reference, so each bind's clickable flag and each quantity change land in the
 * caller's beans.
 */
package com.lorvizo.onlinehospital.app.mydrugs.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean;
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugCartManager;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RTextView;
import com.selrero.yx_imageloader.ImageOptionPresets;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;

import java.util.List;

public class DrugCartEditAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied: bindings write clickable flags and new numbers straight into
     * these beans, so whoever owns the list sees the changes.
     */
    private List<MedicinesBean> mList;
    private LayoutInflater mInflater;
    private Context mContext;
    private ItemClickListener itemClickListener;
    private boolean editable;
    private boolean swipeEnabled = false;
    private String type = "0"; //0、1：对不可开具药品提示移出清单文字不同

    public DrugCartEditAdapter(Context mContext, String type, List<MedicinesBean> mList, ItemClickListener itemClickListener) {
        this.mContext = mContext;
        this.type = type;
        this.mList = mList;
        this.itemClickListener = itemClickListener;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing on size().
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    /**
     * Replaces the backing list by reference and rebinds the visible rows; later taps and
     * clickable flags write into this new list.
     */
    public void setData(List<MedicinesBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //ViewHolder
        final MedicineEditViewHolder holder;
        // Views are inflated and looked up only once per row and reused from the tag afterwards,
        // so every view set below must be reset on each bind, or a recycled row would keep an
        // earlier drug's text, color or visibility.
        if (convertView == null) {
            holder = new MedicineEditViewHolder();
            convertView = mInflater.inflate(R.layout.adapter_medicine_edit_layout, null);
            holder.drugImage = convertView.findViewById(R.id.item_drug_iv);
            holder.drugName = convertView.findViewById(R.id.item_drug_name);
            holder.drugNum = convertView.findViewById(R.id.item_drug_num);
            holder.usageView = convertView.findViewById(R.id.item_usage_tv);
            holder.usageDay = convertView.findViewById(R.id.item_usage_day);
            holder.isDelView = convertView.findViewById(R.id.is_del_tv);
            holder.drugPrice = convertView.findViewById(R.id.item_drug_price);
            holder.shadowView = convertView.findViewById(R.id.shardow_tv);
            holder.shadowLayout = convertView.findViewById(R.id.shardow_rl);
            holder.shadowTipsView = convertView.findViewById(R.id.shardow_tips_tv);
            holder.editLayout = convertView.findViewById(R.id.item_edit_cl);
            holder.reduceIcon = convertView.findViewById(R.id.reduce_iv);
            holder.addIcon = convertView.findViewById(R.id.add_iv);
            holder.swipeLayout = convertView.findViewById(R.id.swipe_layout);
            holder.usageLabel = convertView.findViewById(R.id.view1);
            holder.label2 = convertView.findViewById(R.id.view2);
            holder.deleteLayout = convertView.findViewById(R.id.item_del_cl);
            holder.contentLayout = convertView.findViewById(R.id.content_lay);
            holder.maxNumView = convertView.findViewById(R.id.max_num_tv);
            holder.inventoryView = convertView.findViewById(R.id.inventory_tv);

            convertView.setTag(holder);
        } else {
            holder = (MedicineEditViewHolder) convertView.getTag();
        }

        // Re-enabled on every bind because rows are reused.
        holder.swipeLayout.setSwipeEnable(true);

        final MedicinesBean medicinesBean = mList.get(position);
        ImageLoaderDispatcher.load(mContext, ImageOptionPresets.drugsMiddleOptions()
                .into(holder.drugImage)
                .url(medicinesBean.getM_image())
                .build());
        // Name, specification and business name are joined with a space only after the name, e.g.
        // "A", "10mg", "B" gives "A 10mgB".
        holder.drugName.setText(medicinesBean.getName() + " " + medicinesBean.getSpecification() + medicinesBean.getBusiness_name());
        holder.drugNum.setText(medicinesBean.getNumber());
        // Prescription types "3" and "0" show the free-text remark as instructions; any other type
        // builds a dosage line from frequency, per-dose amount with unit, then time and form, each
        // part separated by a full-width comma.
        if ("3".equals(medicinesBean.getChufang_type()) || "0".equals(medicinesBean.getChufang_type())) {

            holder.usageLabel.setText("使用说明");
            holder.usageView.setText(medicinesBean.getRemark());
        } else {
            holder.usageLabel.setText("用法用量 ");
            holder.usageView.setText(medicinesBean.getMedicine_freq_name() + "，" + "每次" + medicinesBean.getDosage() + medicinesBean.getDosage_unit() + "，"
                    + medicinesBean.getDrug_time() + medicinesBean.getDrug_form());
        }
        // Empty or "0" days show an orange placeholder; any other value shows the count with a day
        // suffix in dark text. Both branches set the color because a recycled row may carry the
        // other one.
        if (!TextUtils.isEmpty(medicinesBean.getUsage_day()) && !"0".equals(medicinesBean.getUsage_day())) {
            holder.usageDay.setText(medicinesBean.getUsage_day() + "天");
            holder.usageDay.setTextColor(mContext.getResources().getColor(R.color.color_222222));

        } else {
            holder.usageDay.setText("待补充");
            holder.usageDay.setTextColor(mContext.getResources().getColor(R.color.color_FF5804));
        }
        if (TextUtils.isEmpty(medicinesBean.getCover())) {
            // The cover unit, when present, follows the price after a slash, e.g. price "12.5"
            // with cover "box" shows "¥12.5/box".
            holder.drugPrice.setText("¥" + medicinesBean.getPrice());
        } else {
            holder.drugPrice.setText("¥" + medicinesBean.getPrice() + "/" + medicinesBean.getCover());
        }
        if (TextUtils.isEmpty(medicinesBean.getCurrent_quantity())) {
            holder.inventoryView.setVisibility(View.GONE);
        } else {
            holder.inventoryView.setText("可用库存：" + medicinesBean.getCurrent_quantity());
            holder.inventoryView.setVisibility(View.VISIBLE);
        }
        // The limit line appears only for a non-empty value other than "0"; inventory above
        // follows the same hide-when-empty rule.
        if (TextUtils.isEmpty(medicinesBean.getMax_appointment_number()) || "0".equals(medicinesBean.getMax_appointment_number())) {
            holder.maxNumView.setVisibility(View.GONE);
        } else {
            holder.maxNumView.setText("最大预约量：" + medicinesBean.getMax_appointment_number());
            holder.maxNumView.setVisibility(View.VISIBLE);
        }
        // getNumber must hold an integer string, because Integer.parseInt throws on anything else;
        // at one or below the minus icon is gray to show the count cannot go lower.
        if (Integer.parseInt(medicinesBean.getNumber()) <= 1) {

            holder.reduceIcon.setImageResource(R.drawable.minus_gray_icon);
        } else {

            holder.reduceIcon.setImageResource(R.drawable.minus_icon);
        }
        //若数量不小于库存 则加号图片变灰色
        if (TextUtils.isEmpty(medicinesBean.getQuantity()) || "null".equals(medicinesBean.getQuantity())
                || Double.parseDouble(medicinesBean.getNumber()) >= Double.parseDouble(medicinesBean.getQuantity())) {

            // Also reached when stock is empty or the text "null"; the || order tests those first,
            // so parseDouble never sees them.
            holder.addIcon.setImageResource(R.drawable.plus_gray_icon);
        } else {

            holder.addIcon.setImageResource(R.drawable.plus_icon);
        }

        //根据库存和上下架状态判断当前商品是否可开具
        if (!"0".equals(medicinesBean.getQuantity()) && !"null".equals(medicinesBean.getQuantity()) && !"0".equals(medicinesBean.is_exist())
                && !"-1".equals(medicinesBean.getLine_status()) && !TextUtils.isEmpty(medicinesBean.getQuantity())
                && !(Double.parseDouble(medicinesBean.getNumber()) > Double.parseDouble(medicinesBean.getQuantity()))) {

            // A row is issuable only when stock is non-empty, not "0" and not "null", is_exist is
            // not "0", line status is not "-1", and number does not exceed stock; e.g. number "3"
            // with stock "5" is issuable and the shade is hidden.
            mList.get(position).setClickable(true);
            holder.shadowLayout.setVisibility(View.GONE);
        } else {
            // The off-shelf text takes precedence: missing or zero stock, is_exist "0" or line
            // status "-1" all count as off shelf, so only a number above a positive stock, e.g.
            // number "3" with stock "2", reaches the low-stock branch.
            if ("0".equals(medicinesBean.is_exist()) || "-1".equals(medicinesBean.getLine_status()) || "0".equals(medicinesBean.getQuantity())
                    || "null".equals(medicinesBean.getQuantity()) || TextUtils.isEmpty(medicinesBean.getQuantity())) {

                holder.shadowView.setText("很抱歉，该商品已下架");
                if ("0".equals(type)) {
                    holder.shadowTipsView.setText("提醒备货并移出清单");
                } else if ("1".equals(type)) {
                    holder.shadowTipsView.setText("移出清单");
                }
                holder.shadowLayout.setVisibility(View.VISIBLE);
            } else if (Double.parseDouble(medicinesBean.getNumber()) > Double.parseDouble(medicinesBean.getQuantity())) {

                holder.shadowView.setText("库存不足");
                if ("0".equals(type)) {
                    holder.shadowTipsView.setText("提醒备货并移出清单");
                } else if ("1".equals(type)) {
                    holder.shadowTipsView.setText("移出清单");
                }
                holder.shadowLayout.setVisibility(View.VISIBLE);
            }
            // Set in both shaded cases, so the bean in the shared list records the drug as not
            // issuable.
            mList.get(position).setClickable(false);
        }

        // Listeners are reattached on every bind so the captured position and bean match the drug
        // this reused row now shows. The swipe menu is closed after the callback so a recycled row
        // does not stay open.
        holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position, 1);
                    holder.swipeLayout.quickClose();
                }
            }
        });

        //不在线的药品删除
        holder.isDelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position, 1);
                    holder.swipeLayout.quickClose();
                }
            }
        });

        //不能开具的药品删除
        holder.shadowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Code 6 separates removal through the shade from the plain delete code 1.
                    itemClickListener.onItemClick(v, position, 6);
                    holder.swipeLayout.quickClose();
                }
            }
        });

        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Code 2 reports a tap on the row body.
                    itemClickListener.onItemClick(v, position, 2);
                }
            }
        });

        final MedicineEditViewHolder finalHolder = holder;
        holder.reduceIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count comes from the bean, not from the edit field's text, so the bean is
                // the source of truth.
                int num = Integer.parseInt(medicinesBean.getNumber());
                //大于1时减1，否则显示灰色并回调
                if (num > 1) {
                    num = num - 1;
                    if (num == 1) {

                        finalHolder.reduceIcon.setImageResource(R.drawable.minus_gray_icon);
                    } else {

                        finalHolder.reduceIcon.setImageResource(R.drawable.minus_icon);
                    }
                    finalHolder.drugNum.setText(num + "");
                    if (num < 6) {

                        finalHolder.drugNum.setText(num + "");
                    } else {
                        finalHolder.drugNum.setText("5");
                    }
                    // The new count is written to the bean and saved through DrugCartManager
                    // before the redraw; e.g. number "4" becomes 3 with a normal minus icon, and
                    // "2" becomes 1 with a gray one.
                    medicinesBean.setNumber(num + "");
                    DrugCartManager.getInstance().updateMedicine(medicinesBean);
                } else {

                    finalHolder.reduceIcon.setImageResource(R.drawable.minus_gray_icon);
                    // At one or below the number is not lowered; code 5 hands the case to the
                    // listener instead.
                    itemClickListener.onItemClick(v, position, 5);
                }
                // The full redraw rebinds this row from the bean, so getView recomputes the icons
                // and text set above.
                notifyDataSetChanged();
            }
        });

        holder.addIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt(medicinesBean.getNumber());
                num = num + 1;

                // Zero stock refuses the increase with a toast and leaves the bean's number as it
                // was.
                if (0.0 != Double.parseDouble(medicinesBean.getQuantity())) {
                    try {
                        if (TextUtils.isEmpty(medicinesBean.getQuantity())) {
                            finalHolder.drugNum.setText(num + "");
                            if (num < 6) {

                                finalHolder.drugNum.setText(num + "");
                                finalHolder.addIcon.setImageResource(R.drawable.plus_icon);
                            } else {

                                finalHolder.addIcon.setImageResource(R.drawable.plus_gray_icon);
                                finalHolder.drugNum.setText("5");
                            }
                        } else {
                            // A request above stock is clamped to the stock rounded to an integer,
                            // e.g. number "2" with stock "2.0" gives 3 > 2.0, so a toast shows and
                            // num goes back to 2.
                            if (num > Double.parseDouble(medicinesBean.getQuantity())) {
                                ToastUtils.showToastMessage("库存不足");
                                num = (int) Math.round(Double.parseDouble(medicinesBean.getQuantity()));
                                //加号置灰
                                finalHolder.addIcon.setImageResource(R.drawable.plus_gray_icon);
                            }
                            finalHolder.drugNum.setText(num + "");
                            if (num < 6) {

                                finalHolder.drugNum.setText(num + "");
                                finalHolder.addIcon.setImageResource(R.drawable.plus_icon);
                            } else {

                                finalHolder.drugNum.setText("5");
                                finalHolder.addIcon.setImageResource(R.drawable.plus_gray_icon);
                            }
                        }
                        // If anything in this try block throws before this line, the exception is
                        // printed and the bean keeps its old number.
                        medicinesBean.setNumber(num + "");
                        DrugCartManager.getInstance().updateMedicine(medicinesBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    ToastUtils.showToastMessage("该药品剩余0件，无法开具该药品");
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * Caches a row's views so findViewById runs only when the row is first inflated.
     */
    class MedicineEditViewHolder {
        EditText drugNum;
        MediumBoldTextView drugName,drugPrice,usageDay,usageLabel,label2;
        MediumBoldTextView usageView,maxNumView,inventoryView;
        ImageView drugImage;
        ImageView reduceIcon, addIcon;
        ConstraintLayout deleteLayout;
        ConstraintLayout shadowLayout;
        ConstraintLayout editLayout;
        ConstraintLayout contentLayout;
        RTextView shadowTipsView;
        TextView shadowView, isDelView;
        SwipeMenuLayout swipeLayout;
    }
}
