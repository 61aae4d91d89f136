/*
 * Backs the image grid where the user picks photos, binding each Image to a thumbnail and a check
 * box. Tapping the check box toggles the image's own selected flag and, in the same step, adds it
 * to or removes it from the shared MediaRepository selection, which can refuse new picks once its
 * maximum is reached. A selected thumbnail is dimmed with a translucent black filter. The row is
 * redrawn in place from the click handler, so no adapter refresh is needed.
 */
package com.lorvizo.imagepicker.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lorvizo.imagepicker.R;
import com.lorvizo.imagepicker.model.Image;
import com.lorvizo.imagepicker.model.MediaRepository;
import com.lorvizo.imagepicker.util.ImageLoader;
import com.lorvizo.imagepicker.util.DisplayUtils;
import com.lorvizo.imagepicker.util.ToastUtils;

import java.util.List;

public class PickImageAdapter extends BaseAdapter {

    ImageLoader imageLoader;
    List<Image> images;

    @Override
    public Object getItem(int position) {
        return getImage(position);
    }

    /**
     * Shared selection store; the click handler reads its limit and writes every toggle into it.
     */
    MediaRepository repository = null;

    public PickImageAdapter(MediaRepository repository, List<Image> images) {
        this.images = images;
        this.repository = repository;
        imageLoader = new ImageLoader(DisplayUtils.getScreenWidth(), DisplayUtils.getScreenHeight());
    }


    @Override
    public int getCount() {
        if (images != null) {
            return images.size();
        } else {
            return 0;
        }
    }

    public Image getImage(int i) {
        return images.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        PickImageHolder holder;

        if (convertView == null) {
            // Inflated without a parent, so layout parameters in the item's root are not applied
            // by the inflater.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pick_image_layout, null);
            holder = new PickImageHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PickImageHolder) convertView.getTag();
        }

        final Image image = images.get(i);

        // The path tag is set before display, mirroring the album list, so a recycled cell is
        // re-tagged for its new image.
        holder.thumbnail.setTag(image.getPath());
        imageLoader.display(3, image.getPath(), holder.thumbnail);

        final ImageView thumbnail = holder.thumbnail;
        // Alpha 102 of 255 is a 40% black overlay, which marks selected images.
        if (image.isSelected()){
            thumbnail.setColorFilter(Color.argb(102, 0, 0, 0));
        } else {
            thumbnail.setColorFilter(null);
        }
        holder.checkBox.setSelected(image.isSelected());
        // A new listener is attached on each bind so that it captures this position's image,
        // replacing the one left by an earlier use of the cell.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only new picks are blocked at the limit; deselecting always goes through. With a
                // maximum of 9 and 9 picked, tapping an unpicked image shows the toast and changes
                // nothing.
                if (repository.isMaximumReached()&&!image.isSelected()){
                    ToastUtils.getInstance(v.getContext()).show("最多可选取"+repository.getMaximumSelection()+"张");
                    return;
                }
                // Flag and repository list are changed together so that both give the same answer
                // about this image.
                if (image.isSelected()){
                    image.setSelected(false);
                    repository.deselect(image);
                }else{
                    image.setSelected(true);
                    repository.select(image);
                }

                // Refreshes the check box and the overlay directly, since the adapter is not
                // notified of the change.
                v.setSelected(image.isSelected());
                if (image.isSelected()){
                    thumbnail.setColorFilter(Color.argb(102, 0, 0, 0));
                } else {
                    thumbnail.setColorFilter(null);
                }
            }
        });
        return convertView;
    }

    static class PickImageHolder {
        ImageView checkBox;
        ImageView thumbnail;

        public PickImageHolder(View view) {
            thumbnail = (ImageView) view.findViewById(R.id.pick_image_iv);
            checkBox = (ImageView) view.findViewById(R.id.pick_image_cb);
        }
    }
}
