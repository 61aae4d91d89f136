/*
 * Binds CameraListBean orders to rows with a status badge, up to two product lines, a creation
 * time and a detail button. An order with a non-empty sub-order list is shown as split: its badge
 * says so, and tapping the badge opens SplitOrderListActivity with the sub-orders. Other orders
 * show their own status description. The detail button puts the whole order bean in an intent for
 * OwnBuyDetailActivity. Row views are reused through a holder stored in the view's tag, and each
 * bind sets the state again.
 */
package com.lorvizo.onlinehospital.app.mydrugs.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.activity.OwnBuyDetailActivity;
import com.lorvizo.onlinehospital.app.mydrugs.activity.SplitOrderListActivity;
import com.lorvizo.onlinehospital.app.mydrugs.bean.CameraListBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugProductsBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.SplitOrderBean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表的Adapter
 */
public class OwnBuyAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Stored by reference. getCount needs it to be non-null.
	 */
	private List<CameraListBean> orders;
	private LayoutInflater inflater;

	public OwnBuyAdapter(Context context, List<CameraListBean> orders) {
		this.context = context;
		this.orders = orders;
		inflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount() {
		return orders.size();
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
		OwnBuyViewHolder holder;
		View view = convertView;
		// Inflates the layout and caches its child views only for a new row. A recycled row reuses
		// the holder from its tag.
		if (view == null) {
			holder = new OwnBuyViewHolder();
			view = this.inflater.inflate(R.layout.adapter_own_buy_item_layout, null);
			holder.state = (TextView) view.findViewById(R.id.adapter_own_buy_tv_state);
			holder.drugsLayout = (LinearLayout) view.findViewById(R.id.adapter_own_buy_ll_drugs);
			holder.drugOneLayout = (LinearLayout) view.findViewById(R.id.adapter_own_buy_ll_drug_one);
			holder.drugOneName = (TextView) view.findViewById(R.id.adapter_own_buy_tv_one_name);
			holder.drugOneNum = (TextView) view.findViewById(R.id.adapter_own_buy_tv_one_num);
			holder.drugTwoLayout = (LinearLayout) view.findViewById(R.id.adapter_own_buy_ll_drug_two);
			holder.drugTwoName = (TextView) view.findViewById(R.id.adapter_own_buy_tv_two_name);
			holder.drugTwoNum = (TextView) view.findViewById(R.id.adapter_own_buy_tv_two_num);
			holder.time = (TextView) view.findViewById(R.id.adapter_own_buy_tv_time);
			holder.detailButton = (TextView) view.findViewById(R.id.adapter_own_buy_tv_detail);
			view.setTag(holder);
		} else {
			holder = (OwnBuyViewHolder) convertView.getTag();
		}
		// Checks only that the list has items. The list view asks for positions below getCount, so
		// orders.get(position) stays in range.
		if (orders != null && orders.size() > 0) {
			final CameraListBean order = orders.get(position);
			// A null or empty sub-order list means the order was not split, so the server-provided
			// status text is shown.
			if (order.getSub_orders() == null||order.getSub_orders().size() == 0) { //正常情况显示订单状态
				holder.state.setClickable(false);
				// Compares the displayed status text itself. Exactly the completed text gets the
				// grey style, and every other status gets the blue frame.
				if ("已完成".equals(order.getStatus_desc())) {
					holder.state.setTextColor(context.getResources().getColor(R.color.color_999));
					holder.state.setBackgroundResource(R.drawable.shape_text_cricle_e7e7e7_bg);
					holder.state.setText(order.getStatus_desc());
				} else {
					holder.state.setTextColor(context.getResources().getColor(R.color.color_5184f7));
					holder.state.setText(order.getStatus_desc());
					holder.state.setBackgroundResource(R.drawable.shape_text_frame_587dff_bg);
				}
			} else {  //拆单的情况下显示“已拆单”
				holder.state.setClickable(true);
				// For split orders the badge text is fixed, and the server status description is
				// not shown.
				holder.state.setText("已拆单");
				holder.state.setTextColor(context.getResources().getColor(R.color.color_5184f7));
				holder.state.setBackgroundResource(R.drawable.shape_text_frame_587dff_bg);
        	}
			
			
			List<DrugProductsBean> products = order.getProducts();
			if (products != null && products.size() > 0) {
				holder.drugsLayout.setVisibility(View.VISIBLE);
				// The else branch covers two or more products, and only the first two are shown.
				// For example, an order with five products lists products 0 and 1.
				if (1 == products.size()) {
					holder.drugOneLayout.setVisibility(View.VISIBLE);
					holder.drugTwoLayout.setVisibility(View.GONE);
					holder.drugOneName.setText(products.get(0).getProduct_name());
					holder.drugOneNum.setText("X" + products.get(0).getProduct_sum());
				} else {
					holder.drugOneLayout.setVisibility(View.VISIBLE);
					holder.drugTwoLayout.setVisibility(View.VISIBLE);
					holder.drugOneName.setText(products.get(0).getProduct_name());
					holder.drugOneNum.setText("X" + products.get(0).getProduct_sum());
					holder.drugTwoName.setText(products.get(1).getProduct_name());
					holder.drugTwoNum.setText("X" + products.get(1).getProduct_sum());
				}
			} else {
				// Hides the whole product block, not just the two lines, when there are no
				// products.
				holder.drugsLayout.setVisibility(View.GONE);
			}
			// Concatenating with an empty string turns the creation time into text as it stands,
			// with no date formatting.
			holder.time.setText(order.getCreate_time() + "");
			
			holder.state.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (order != null) {
		                List<SplitOrderBean> sub_orders = order.getSub_orders();
		                // The listener is attached to every badge, but it only navigates when
		                // sub-orders exist, so tapping an unsplit order's badge does nothing.
		                if (sub_orders != null && sub_orders.size() > 0) {
		                    //到拆单的界面
		                    Intent intent = new Intent(context, SplitOrderListActivity.class);
		                    // The list is cast to Serializable to use that putExtra overload, so
		                    // the runtime list type has to be serializable or the cast throws.
		                    intent.putExtra(SplitOrderListActivity.listKey, (Serializable)sub_orders);
		                    context.startActivity(intent);
		                }
					}
				}
			});

			holder.detailButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, OwnBuyDetailActivity.class);
					// Sends the entire order bean rather than an id, unlike the record adapter, so
					// the detail screen gets the same object state the row shows.
					intent.putExtra(OwnBuyDetailActivity.extraOwnBuyDetailBean, order);
					context.startActivity(intent);
				}
			});
		}
		return view;
	}

	/**
	 * Holds the row's child views so that findViewById runs only when a row is inflated.
	 */
	class OwnBuyViewHolder {
		private TextView state;
		private LinearLayout drugsLayout;
		private LinearLayout drugOneLayout;
		private TextView drugOneName;
		private TextView drugOneNum;
		private LinearLayout drugTwoLayout;
		private TextView drugTwoName;
		private TextView drugTwoNum;
		private TextView time;
		private TextView detailButton;
	}
}
