/*
 * Shows the channel list as one row per channel, with at most one channel selected at a time. A
 * tap clears the selected flag on every channel, sets it on the tapped one, reports the channel's
 * id and row to the listener, then redraws every row so the highlight moves. The selection state
 * is kept in the LiveChannelBean objects themselves. setChannels keeps the caller's list as is, so
 * those flags are shared with whoever owns that list. clearSelection drops the highlight without
 * calling the listener.
 */
package com.lorvizo.onlinehospital.app.live.moreplayback.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.live.channelmanager.bean.LiveChannelBean;

import java.util.ArrayList;
import java.util.List;

public class PlaybackChannelAdapter extends RecyclerView.Adapter<PlaybackChannelAdapter.List_Holder>
{
	private Context context;
	private List<LiveChannelBean> channels;
	private OnChannelSelectedListener listener;

	public PlaybackChannelAdapter(Context context, OnChannelSelectedListener listener)
	{
		this.context = context;
		// Starts as an empty list so getItemCount and clearSelection work before setChannels is
		// first called.
		channels = new ArrayList<LiveChannelBean>();
		this.listener = listener;
	}

	@NonNull
	@Override
	public List_Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		return new List_Holder(LayoutInflater.from(context).inflate(
				R.layout.adapter_live_more_playback_channel_layout, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull final List_Holder holder, int position)
	{
		final LiveChannelBean channel = channels.get(position);
		holder.itemView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Every flag is cleared before the tapped one is set, which keeps at most one
				// channel selected.
				for (LiveChannelBean bean : channels)
				{
					if (bean.isSelected())
					{
						bean.setSelected(false);
					}
				}
				channel.setSelected(true);
				if (listener != null)
				{
					// The position is read from the holder when the tap happens, not from the
					// bind, because a recycled holder may since have moved to another row.
					listener.onChannelSelected(channel.getId(), holder.getAdapterPosition());
				}
				// A full refresh is needed because the row that was highlighted before can be
				// anywhere in the list.
				notifyDataSetChanged();
			}
		});

		holder.nameView.setText(channel.getChannel_name());
		// Both branches set the colour, size and stripe, since a recycled holder still shows
		// whatever the last row bound to it left behind.
		if (channel.isSelected())
		{
			holder.nameView.setTextColor(Color.parseColor("#3880e7"));
			holder.nameView.setTextSize(18);
			holder.stripeView.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.nameView.setTextColor(Color.parseColor("#666666"));
			holder.nameView.setTextSize(14);
			holder.stripeView.setVisibility(View.GONE);
		}
	}

	@Override
	public int getItemCount()
	{
		return channels == null ? 0 : channels.size();
	}

	public void setChannels(List<LiveChannelBean> channels)
	{
		this.channels = channels;
		notifyDataSetChanged();
	}

	public void clearSelection()
	{
		for (LiveChannelBean bean : channels)
		{
			if (bean.isSelected())
			{
				bean.setSelected(false);
			}
		}
		notifyDataSetChanged();
	}

	public static interface OnChannelSelectedListener
	{
		void onChannelSelected(String id, int position);
	}

	class List_Holder extends RecyclerView.ViewHolder
	{
		TextView nameView;
		View stripeView;

		public List_Holder(@NonNull View itemView)
		{
			super(itemView);

			nameView = (TextView) itemView.findViewById(R.id.playback_channel_tv);
			stripeView = itemView.findViewById(R.id.item_stripe_view);
		}
	}
}
