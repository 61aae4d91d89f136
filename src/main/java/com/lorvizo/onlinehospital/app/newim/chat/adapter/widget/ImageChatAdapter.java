/*
 * Renders image messages: createViewHolder picks the received or own layout from six view type
 * numbers. interceptBind makes the image view visible and, only for type 32, hides the video cover
 * and loads the local file through the inherited imageLoader. Types 64 and 112 share these
 * layouts, but binding here only sets the image view's visibility for them. Holders look up both
 * views once by id.
 */
package com.lorvizo.onlinehospital.app.newim.chat.adapter.widget;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.IMManager;
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo;
import com.lorvizo.onlinehospital.app.newim.chat.adapter.ChatAdapter;
import com.lorvizo.onlinehospital.app.newim.chat.base.MessageRenderer;
import com.lorvizo.onlinehospital.utils.ImageUtils;
import com.lorvizo.onlinehospital.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageChatAdapter extends MessageRenderer {
    private static List<String> imagePaths = new ArrayList<>();

    private final static int MIN_IMAGE_SIZE = CommonUtils.dp2px(IMManager.getAppContext(), 100f);
    private final static int MAX_IMAGE_SIZE = CommonUtils.dp2px(IMManager.getAppContext(), 160f);
    private final static int DEFAULT_IMAGE_SIZE = CommonUtils.dp2px(IMManager.getAppContext(), 120f);

    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent, int type) {
        ChatAdapter.ChatViewHolder viewHolder = null;
        int layoutId;
        // 32, 64 and 112 inflate chat_adapter_image; 33, 65 and 113 inflate
        // chat_adapter_image_self; any other type returns null.
        switch (type) {
            case 32:
            case 64:
            case 112:
                layoutId = R.layout.chat_adapter_image;
                viewHolder = new ImageViewHolder(inflater.inflate(layoutId, parent, false));
                break;
            case 33:
            case 65:
            case 113:
                layoutId = R.layout.chat_adapter_image_self;
                viewHolder = new ImageViewHolder(inflater.inflate(layoutId, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public boolean interceptBind(@NonNull RecyclerView.ViewHolder holder, MessageInfo data, int position) {
        ImageViewHolder viewHolder = (ImageViewHolder) holder;

        viewHolder.imageView.setVisibility(View.VISIBLE);
        if (data.getMsgType() == 32) {
            viewHolder.videoCoverView.setVisibility(View.GONE);
            // With an empty path the image view is cleared so no earlier image remains.
            if (!TextUtils.isEmpty(data.getDataPath())) {
                // The data path is handed to the loader as is, with the shared display options
                // from ImageUtils.
                imageLoader.displayImage(data.getDataPath(), viewHolder.imageView, ImageUtils.getDisplayOptions());
            } else {
                viewHolder.imageView.setImageDrawable(null);
            }
        }

        return false;
    }

    class ImageViewHolder extends ChatAdapter.ChatViewHolder {
        private ImageView imageView;
        /**
         * Only ever hidden in this class, for type 32 messages; nothing shown here makes it
         * visible.
         */
        private View videoCoverView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_user_image);
            videoCoverView = itemView.findViewById(R.id.video_un_download_cover);
        }
    }
}
