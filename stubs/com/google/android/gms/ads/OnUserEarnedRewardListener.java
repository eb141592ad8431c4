// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not usable here): its
// public API as far as the app uses it. No ad is fetched: see MobileAds.java.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
