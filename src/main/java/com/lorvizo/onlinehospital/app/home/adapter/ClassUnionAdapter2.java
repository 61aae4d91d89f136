/*
 * Supplies list rows for a list of class union entries, each showing an image, a name and an
 * introduction. getCount reports the list size, and getView inflates the row layout only when no
 * view is offered for reuse. It caches the row's three views in a ClassUnionViewHolder stored as
 * the view's tag, then refills them from the entry at the given position on every call, recycled
 * rows included.
 */
package com.lorvizo.onlinehospital.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.model.ClassUnionBean;
import com.lorvizo.onlinehospital.utils.ImageUtils;
import com.lorvizo.onlinehospital.widget.NiceImageView;
import com.ms.imageloader.ImageLoaderProvider;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ClassUnionAdapter2 extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private List<ClassUnionBean> classList;
    private ImageLoader imageLoader ;
	public ClassUnionAdapter2(Context context, List<ClassUnionBean> classList) {
		this.context =context;
		this.classList = classList;
		this.inflater = LayoutInflater.from(this.context);
        // The image loader is fetched once here and shared by every row this adapter draws.
        imageLoader = ImageLoaderProvider.getImageLoader();
	}

	@Override
	public int getCount() {
		return classList.size();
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
	    ClassUnionViewHolder viewHolder = null ;
		// A null convertView means no row is available for reuse, so the layout is inflated and
		// its views looked up once; otherwise the holder cached in the tag is reused.
		if (convertView == null) {
			viewHolder = new ClassUnionViewHolder();
			convertView = inflater.inflate(R.layout.adapter_class_union_list_item_layout, null);
            viewHolder.image = convertView.findViewById(R.id.iv_class_union_img);
            viewHolder.titleView = convertView.findViewById(R.id.tv_class_union_title);
            viewHolder.contentView = convertView.findViewById(R.id.tv_class_union_content) ;
            convertView.setTag(viewHolder);
		}else{
		    viewHolder = (ClassUnionViewHolder) convertView.getTag();
		}
        // A position past the list end skips the refill, so a recycled row keeps whatever it
        // showed before.
        if(classList != null && classList.size() > position){
            ClassUnionBean classUnionBean = classList.get(position) ;
            imageLoader.displayImage(classUnionBean.getLong_image(), viewHolder.image, ImageUtils.eduCenterOptions());
            viewHolder.titleView.setText(classUnionBean.getAlliance_name());
            // The introduction is shown after a fixed label prefix rather than on its own.
            viewHolder.contentView.setText("介绍："+classUnionBean.getIntroduction());
        }
		return convertView;
	}
    class ClassUnionViewHolder{
	    NiceImageView image ;
	    TextView titleView ;
	    TextView contentView ;
    }
}
