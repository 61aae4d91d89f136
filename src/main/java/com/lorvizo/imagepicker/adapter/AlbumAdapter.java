/*
 * Feeds a list view of albums, one row per album, showing its name, its image count in brackets
 * and its first image as a cover. Rows are inflated once and then recycled, with an AlbumHolder
 * kept in each row's tag to cache its child views. Covers are loaded through an ImageLoader sized
 * to the screen.
 */
package com.lorvizo.imagepicker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.imagepicker.R;
import com.lorvizo.imagepicker.model.Album;
import com.lorvizo.imagepicker.util.ImageLoader;
import com.lorvizo.imagepicker.util.DisplayUtils;

import java.util.List;

public class AlbumAdapter extends BaseAdapter {

    /**
     * Held by reference, so changes the caller makes to this list show up on the next redraw.
     */
    List<Album> albums;
    ImageLoader imageLoader;

    public AlbumAdapter(List<Album> albums) {
        this.albums = albums;
        imageLoader = new ImageLoader(DisplayUtils.getScreenWidth(), DisplayUtils.getScreenHeight());
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, giving zero rows instead of failing.
        if (albums != null) {
            return albums.size();
        } else {
            return 0;
        }
    }

    public Album getAlbum(int i) {
        return albums.get(i);
    }

    @Override
    public Object getItem(int i) {
        return getAlbum(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are positions, so an id is only stable while the list order stays the same.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        AlbumHolder holder;
        // A recycled row already carries its holder in its tag, so inflating and finding child
        // views happen only for new rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_photo_album, parent, false);
            holder = new AlbumHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AlbumHolder) convertView.getTag();
        }

        Album album = getAlbum(i);
        holder.name.setText(album.name);
        // Shows the stored count rather than images.size(); for an album with 12 images the text
        // reads "(12)".
        holder.count.setText("(" + album.imageCount + ")");
        // Albums with no images have their cover and tag cleared, so a recycled row does not
        // keep an earlier album's cover.
        if (album.images!= null && album.images.size() > 0) {
            String path = album.images.get(0).getPath();
            // The first image is the cover, and the view is tagged with its path before the loader
            // is asked to fill it.
            holder.cover.setTag(path);
            imageLoader.display(4, path, holder.cover);
        } else {
            holder.cover.setTag(null);
            holder.cover.setImageDrawable(null);
        }

        return convertView;
    }

    static class AlbumHolder {
        public ImageView cover;
        public TextView name;
        public TextView count;

        public AlbumHolder(View view) {
            cover = (ImageView) view.findViewById(R.id.image);
            name = (TextView) view.findViewById(R.id.name);
            count = (TextView) view.findViewById(R.id.count);
        }

    }
}
