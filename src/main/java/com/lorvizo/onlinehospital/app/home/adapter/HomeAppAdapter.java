/*
 * Backs an AdapterView of app shortcuts that can switch into an edit mode for removing entries.
 * The host supplies the list through setData, toggles setEditMode and receives clicks through
 * HomeAppClickListener; addApp and removeApp change that same list and refresh the views. Whether
 * removal uses a per-item close icon or a tap on the whole item depends on the showCloseButton
 * flag set at construction.
 */
package com.lorvizo.onlinehospital.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.model.HomeAppBean;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.List;

public class HomeAppAdapter extends BaseAdapter {
    private List<HomeAppBean> mList;
    private Context mContext;
    private boolean isEdit = false;
    private boolean showCloseButton = true;

    private HomeAppClickListener clickListener;

    public HomeAppAdapter(Context context, boolean isShowCloseButton) {
        mContext = context;
        showCloseButton = isShowCloseButton;
    }

    @Override
    public int getCount() {
        // The constructor sets no list, so the adapter shows nothing until setData is called.
        return mList==null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomeAppViewHolder holder = null;
        if(convertView==null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_home_app_item, parent, false);
            holder = new HomeAppViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (HomeAppViewHolder) convertView.getTag();
        }

        final HomeAppBean bean = mList.get(position);
        ImageLoaderDispatcher.load(mContext, ImageOptionPresets.drugsMiddleOptions()
                .url(bean.getApp_icon())
                .target(holder.iconImage)
                .build());
        holder.nameText.setText(bean.getApp_name());

        //移除按钮逻辑
        if(showCloseButton) {
            holder.closeImage.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        }
        // Tapping the close icon removes the item first and only then notifies the listener, so
        // onAppClose sees a list that no longer contains the bean; the removal happens even when
        // no listener is set.
        holder.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeApp(bean);
                if(clickListener!=null) {
                    clickListener.onAppClose(bean);
                }
            }
        });

        //条目点击逻辑
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener!=null) {
                    // Outside edit mode a tap opens the app. In edit mode with close icons hidden,
                    // the whole item acts as the close control, but unlike the icon it does not
                    // call removeApp, so the listener must remove the bean itself; with close
                    // icons shown, item taps do nothing.
                    if(!isEdit) {
                        clickListener.onAppClick(bean);
                    }else {
                        if(!showCloseButton) {
                            clickListener.onAppClose(bean);
                        }
                    }
                }
            }
        });

        return convertView;
    }

    static class HomeAppViewHolder {
        ImageView iconImage;
        TextView nameText;
        ImageView closeImage;
        public HomeAppViewHolder(View view) {
            iconImage = (ImageView) view.findViewById(R.id.home_app_item_img);
            nameText = (TextView) view.findViewById(R.id.home_app_item_text);
            closeImage = (ImageView) view.findViewById(R.id.home_app_item_close);
        }
    }

    /**
     * The adapter keeps the caller's list itself, so addApp and removeApp change that list in
     * place.
     */
    public void setData(List<HomeAppBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setEditMode(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    public void setOnAppClickListener(HomeAppClickListener listener) {
        clickListener = listener;
    }

    public void removeApp(HomeAppBean bean) {
        mList.remove(bean);
        notifyDataSetChanged();
    }

    public void addApp(HomeAppBean bean) {
        mList.add(bean);
        notifyDataSetChanged();
    }

    /**
     * Joins the item ids with commas and no trailing separator: ids 3, 7 and 9 give "3,7,9", and
     * an empty list gives an empty string.
     */
    public String getAppIdsString() {
        StringBuilder idsString = new StringBuilder();
        for(int index=0;index<mList.size();index++) {
            idsString.append(mList.get(index).getId());
            if(index!=(mList.size()-1)) {
                idsString.append(",");
            }
        }

        return idsString.toString();
    }

    public interface HomeAppClickListener {
        void onAppClick(HomeAppBean bean);
        void onAppClose(HomeAppBean bean);
    }
}
