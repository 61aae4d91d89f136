/*
 * Binds playback course items into cards. Each card shows the title, speaker, hospital, optional
 * department, view and share counts, and a cover image sized from the screen width. A tap reports
 * only the item's id to the listener. The list comes from the constructor and can be replaced with
 * setContents. addContents appends to whichever list the adapter holds at that moment.
 */
package com.lorvizo.onlinehospital.app.live.moreplayback.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.live.moreplayback.bean.ChannelContentBean;
import com.lorvizo.onlinehospital.utils.ImageUtils;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.widget.NiceImageView;
import com.ms.image.ImageLoaderProvider;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.util.List;

public class PlaybackContentAdapter extends RecyclerView.Adapter<PlaybackContentAdapter.List_ViewHolder>
{

	private Context context;
	private ImageLoader imageLoader;

	private List<ChannelContentBean> contents;
	private OnItemClickListener listener;

	public PlaybackContentAdapter(Context context, List<ChannelContentBean> contents,
			OnItemClickListener listener)
	{
		this.context = context;
		this.contents = contents;
		this.listener = listener;
		// One loader is fetched here and reused for every cover bind.
		imageLoader = ImageLoaderProvider.getImageLoader();
	}

	@NonNull
	@Override
	public List_ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		return new List_ViewHolder(LayoutInflater.from(context).inflate(
				R.layout.adapter_live_more_playback_layout, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull List_ViewHolder holder, int position)
	{
		final ChannelContentBean content = contents.get(position);

		holder.itemView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (listener != null)
				{
					listener.onItemClick(content.getId());
				}
			}
		});

		holder.title.setText(content.getTitle());
		holder.speaker.setText("" + content.getDoctor_name());
		holder.hospital.setText("" + content.getDoctor_hospital());
		// An empty department hides the view, but its text is still set, so reshowing it later
		// needs a fresh bind.
		if (TextUtils.isEmpty(content.getDoctor_keshi()))
		{
			holder.department.setVisibility(View.GONE);
		}
		else
		{
			holder.department.setVisibility(View.VISIBLE);
		}
		holder.department.setText("" + content.getDoctor_keshi());
		// The view count is click_num plus supp_visitor_num, both parsed from strings. A null or
		// non-numeric value throws NumberFormatException while the row is being bound. For
		// example, 8000 + 4000 = 12000 gives "1.2w".
		String count = formatCount(Integer.parseInt(content.getClick_num())
				+ content.getSupp_visitor_numParseInt());
		holder.count.setText("" + count);
		// The share count is share_num plus supp_share_num, formatted the same way as the view
		// count.
		String share = formatCount(content.getShare_numParseInt() + content.getSupp_share_numParseInt());
		holder.share.setText("" + share);

		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.cover.getLayoutParams();
		double deviceWidth = CommonUtils.getScreenWidth(context);
		// The cover width is the screen width divided by this constant, and the height follows at
		// 16:9. With a 1080px screen the width is (int) 403.2 = 403 and the height is (int)
		// 226.6875 = 226, because each cast truncates.
		params.width = (int) (deviceWidth / 2.6785714285714284);
		// 宽高比是16:9
		double deviceWidth2 = 1.7777777777777777;// 16/9
		params.height = (int) (params.width / deviceWidth2);
		holder.cover.setLayoutParams(params);
		imageLoader.displayImage(content.getCourse_cover(), holder.cover, ImageUtils.eduCenterOptions());

	}

	/**
	 * Below 10000 the count is shown as is, and negative values also land here. From 10000 through
	 * 100000 it is shown in units of 10000 with one decimal and a "w" suffix, so 25000 becomes
	 * "2.5w" and 100000 becomes "10.0w". Anything larger is capped at "10w+".
	 */
	private String formatCount(int count)
	{
		if (count < 10000)
		{
			return "" + count;
		}
		else if (count <= 100000)
		{
			DecimalFormat df = new DecimalFormat("0.0");
			return df.format(count / 10000f) + "w";
		}
		else
		{
			return "10w+";
		}
	}

	@Override
	public int getItemCount()
	{
		// A null list counts as zero rows. onBindViewHolder is never reached in that case.
		return contents == null ? 0 : contents.size();
	}

	public void setContents(List<ChannelContentBean> contents)
	{
		this.contents = contents;
		notifyDataSetChanged();
	}

	public void addContents(List<ChannelContentBean> list)
	{
		// Appends into the list the adapter currently holds, which is the caller's own list. That
		// list must be non-null and modifiable, or addAll throws.
		this.contents.addAll(list);
		notifyDataSetChanged();
	}

	public static interface OnItemClickListener
	{
		void onItemClick(String id);
	}

	class List_ViewHolder extends RecyclerView.ViewHolder
	{

		NiceImageView cover;
		TextView title, speaker, hospital, department, count, share;

		public List_ViewHolder(@NonNull View itemView)
		{
			super(itemView);
			cover = (NiceImageView) itemView.findViewById(R.id.more_playback_img);
			title = (TextView) itemView.findViewById(R.id.more_playback_title);
			speaker = (TextView) itemView.findViewById(R.id.more_playback_speaker);
			count = (TextView) itemView.findViewById(R.id.more_playback_count);
			hospital = (TextView) itemView.findViewById(R.id.more_playback_hospital);
			department = (TextView) itemView.findViewById(R.id.more_playback_class);
			share = (TextView) itemView.findViewById(R.id.more_playback_share);

		}
	}
}
