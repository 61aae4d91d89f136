package com.lorvizo.onlinehospital.app.live.moreplayback.bean;

/**
 * A playback of the review list (getReviewList / getPlaybackReview); no screen reads its fields.
 */
public class MorePlaybackBean {
}
