/*
 * Loads every album from the shared media repository synchronously on the calling thread and
 * passes the list to the callback given through attachView, so attachView must run before load.
 */
package com.lorvizo.imagepicker.presenter;

import android.content.Context;

import com.lorvizo.imagepicker.model.Album;
import com.lorvizo.imagepicker.model.MediaRepository;
import com.lorvizo.imagepicker.view.ListCallback;

import java.util.List;

public class AlbumLoader implements ImageListLoader<ListCallback<Album>> {

    private ListCallback<Album> callback;

    @Override
    public void load(final Context context) {
            MediaRepository repository = MediaRepository.getInstance(context);

            List<Album> albums = repository.getAlbums(false);
            // Without an attached callback the repository is still queried, but the list is
            // discarded.
            if (callback != null) {
                callback.onDataLoaded(albums);
            }
    }


    @Override
    public void attachView(ListCallback<Album> view) {
        this.callback = view;
    }

    @Override
    public void destroy() {

    }
}
