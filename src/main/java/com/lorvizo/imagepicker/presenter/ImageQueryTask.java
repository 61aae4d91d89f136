/*
 * Queries one album's images by folder id through the shared media repository on the calling
 * thread. It hands the list to the callback set by attachView, which must be attached before load
 * is called.
 */
package com.lorvizo.imagepicker.presenter;

import android.content.Context;

import com.lorvizo.imagepicker.model.Image;
import com.lorvizo.imagepicker.model.MediaRepository;
import com.lorvizo.imagepicker.view.ListCallback;

import java.util.ArrayList;

public class ImageQueryTask implements FolderImageLoader<ListCallback<Image>> {

    ListCallback<Image> callback;

    public ImageQueryTask() {

    }

    @Override
    public void load(Context context, String folderId) {
        MediaRepository repository = MediaRepository.getInstance(context);
        ArrayList<Image> images = repository.getAlbumImages(folderId);

        callback.onDataLoaded(images);
    }


    @Override
    public void attachView(ListCallback<Image> view) {
        this.callback = view;
    }

    @Override
    public void destroy() {

    }

}
