/*
 * Shows a bottom list dialog of price strings. A tapped row sends its string to the caller's
 * Handler and then closes the dialog. The state lives in static fields, so one dialog instance is
 * reused until it is dismissed, and the adapter reads the current list from mList.
 */
package com.lorvizo.onlinehospital.app.personalcenter.user;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;

import java.util.List;

public class ServicePriceDialog {

	/**
	 * These are static fields shared by every show call and by the adapter, so the adapter always
	 * renders the list from the most recent call.
	 */
	private static Context mContext;

	private static Dialog dialog;
	private static ListView listView;
	private static ImageView closeButton;
	private static ServicePriceAdapter adapter;
	private static List<String> mList;

	public ServicePriceDialog() {
	}

	public static void show(Context context, List<String> list,final Handler handler) {
		mContext = context;
		mList = list;
		// The dialog is built only when none exists. A second show before dismissal reuses it but
		// still rebinds the list, listeners and adapter below.
		if (dialog == null) {
			View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_set_service_price_item_layout, null);
			dialog = new Dialog(mContext, R.style.CustomDialog);
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialogInterface) {
					// Clearing the static reference on dismiss forces the next show to build a
					// fresh dialog with the new Context.
					ServicePriceDialog.dialog = null;
				}
			});

			dialog.setCanceledOnTouchOutside(false);
			dialog.setContentView(view);

			Window window = dialog.getWindow();

			window.setWindowAnimations(R.style.PopupAnimation);

			Resources resource = mContext.getResources();
			// The window is full width and has a fixed height taken from a dimension resource,
			// anchored to the bottom.
			int listViewHeight = resource.getDimensionPixelSize(R.dimen.dimen_890px) ;

			WindowManager.LayoutParams lp = window.getAttributes();
			lp.width = WindowManager.LayoutParams.MATCH_PARENT;
			lp.height = listViewHeight;

			lp.gravity = Gravity.BOTTOM;

		}

		// The views are looked up and rebound on every call, so the item listener captures the
		// latest Handler.
		closeButton = dialog.findViewById(R.id.dialog_set_service_price_iv_back);
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		listView = dialog.findViewById(R.id.dialog_set_service_price_lv_content);
		adapter = new ServicePriceAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A position outside the current list does nothing and leaves the dialog open.
				if (null != mList && mList.size() > position) {
					Message message = new Message();
					message.obj = mList.get(position);
					// The selected string is delivered as message.obj with what set to 0, and the
					// dialog closes after sending.
					message.what = 0;
					handler.sendMessage(message);
					dialog.dismiss();
				}
			}
		});
		dialog.show();
	}


	private static class ServicePriceAdapter extends BaseAdapter {

		public ServicePriceAdapter() {
		}

		@Override
		public int getCount() {
			// The list passed to show must be non-null, because the count comes straight from
			// mList.size().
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
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			if (null == convertView) {
				viewHolder = new ViewHolder();
				convertView = LayoutInflater.from(mContext)
						.inflate(R.layout.adapter_dialog_select_price_item_layout, null);
				viewHolder.titleView = (TextView) convertView.findViewById(R.id.adapter_dialog_select_item_tv_title);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			// The bounds check keeps a recycled row from reading past a list that has shrunk. In
			// that case the row keeps its old text.
			if (null != mList && mList.size() > position) {
				viewHolder.titleView.setText(mList.get(position));
			}
			return convertView;
		}

		class ViewHolder {

			TextView titleView;
		}
	}


}
