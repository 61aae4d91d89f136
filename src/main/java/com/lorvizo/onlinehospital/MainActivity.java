/*
 * reloadTabs builds the tabs from the stored role and swaps in a new FragmentStateAdapter and
 * TabLayoutMediator. tabsRole remembers that role, so onRestart rebuilds only when it changed.
 * handleIntent reads the launch extras on a fresh start and on every onNewIntent. A tab index from
 * page_type, a RefreshEvent or a caller reaches selectTab, which ignores indices outside the
 * current list. The consult receiver and the EventBus subscription live from onCreate to
 * onDestroy.
 */
package com.lorvizo.onlinehospital;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.eldarex.link.UrlRouter;
import com.lorvizo.onlinehospital.app.broker.fragment.AssistantHomeFragment;
import com.lorvizo.onlinehospital.app.broker.fragment.BrokerMyDoctorFragment;
import com.lorvizo.onlinehospital.app.circle.TabCircleHomeFragment;
import com.lorvizo.onlinehospital.app.home.fragment.TabNurseHomeFragment;
import com.lorvizo.onlinehospital.app.home.view.TabHomeV2Fragment;
import com.lorvizo.onlinehospital.app.interrogation.v2.OrderPoolAndMyInquiryActivity;
import com.lorvizo.onlinehospital.app.newim.ImConstants;
import com.lorvizo.onlinehospital.app.patient.view.TabPatientHomeFragment;
import com.lorvizo.onlinehospital.app.personalcenter.fragment.TabPersonalCenterFragment;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.app.study.fragment.TabStudyHomeFragment;
import com.lorvizo.onlinehospital.databinding.ActivityMainLayoutBinding;
import com.lorvizo.onlinehospital.databinding.TabItemViewLayoutBinding;
import com.lorvizo.onlinehospital.event.RefreshEvent;
import com.lorvizo.onlinehospital.navigation.IntentKeys;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.LoadingActivity;
import com.lorvizo.onlinehospital.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * The home screen: a ViewPager2 of the role's tabs under a TabLayout of custom tab items. The
 * assistant (UserPrefs role "4") gets the assistant tabs, role "5" the nurse home, every other
 * doctor the doctor home. The extras "url", "uri" and "adUrl" are opened once through the URL
 * router; "page_type" picks a tab. A received consult question (the push's local broadcast "issus",
 * or its input_type "issus" through LoadingActivity) opens the inquiries as the home's 抢单池 does.
 */
public class MainActivity extends BaseActivity {

    /** A tab: its title and the fragment it shows. */
    private static final class Tab {
        final String title;
        /**
         * Created by reflection in createFragment, so each class needs a public no-argument
         * constructor.
         */
        final Class<? extends Fragment> fragment;

        Tab(String title, Class<? extends Fragment> fragment) {
            this.title = title;
            this.fragment = fragment;
        }
    }

    private ActivityMainLayoutBinding binding;
    private final List<Tab> tabs = new ArrayList<>();
    private TabLayoutMediator mediator;
    /**
     * The role the current tabs were built for; roleTabs sets it and onRestart compares it with
     * the stored one.
     */
    private String tabsRole;
    /**
     * Opens the inquiries screen at its first page, the same as the input_type extra does in
     * handleIntent.
     */
    private final BroadcastReceiver issuesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            OrderPoolAndMyInquiryActivity.start(MainActivity.this, 0, false);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.pageLoadingView.setVisibility(View.GONE);
        // Swiping is off, so pages change only through the tab bar or selectTab.
        binding.viewPager.setUserInputEnabled(false);
        // The tabs must exist before handleIntent runs, because its switchTab calls check the
        // index against this list.
        reloadTabs();
        LocalBroadcastManager.getInstance(this).registerReceiver(issuesReceiver, new IntentFilter(IntentKeys.issues));
        // After a recreation the launch extras are not handled again, so their URLs do not reopen.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }
        EventBus.getDefault().register(this);
    }

    /** "refresh_main_tab" with a tab's index (e.g. the study tab's 医生圈: 3) switches to that tab. */
    public void onEventMainThread(RefreshEvent event) {
        // Other event types, or data that is not an Integer, are ignored.
        if (RefreshEvent.TYPE_REFRESH_MAIN_TAB.equals(event.getType()) && event.getData() instanceof Integer) {
            switchTab((Integer) event.getData());
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the registrations in onCreate, so neither the receiver nor EventBus keeps this
        // activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(issuesReceiver);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls then see the newest extras.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 切换账号 stores the other role and finishes: the tabs follow it.
        if (!TextUtils.equals(tabsRole, UserPrefs.getInstance(this).getRole())) {
            reloadTabs();
        }
    }

    private void handleIntent(Intent intent) {
        // url takes priority: uri opens only when url is empty. adUrl opens as well, so one intent
        // can open two pages.
        String url = intent.getStringExtra("url");
        String adUrl = intent.getStringExtra("adUrl");
        Uri uri = intent.getParcelableExtra("uri");
        if (!TextUtils.isEmpty(url)) {
            openUrl(url);
        } else if (uri != null) {
            openUrl(uri.toString());
        }
        if (!TextUtils.isEmpty(adUrl)) {
            openUrl(adUrl);
        }
        if (IntentKeys.issues.equals(intent.getStringExtra(LoadingActivity.INPUT_TYPE))) {
            OrderPoolAndMyInquiryActivity.start(this, 0, false);
        }
        String pageType = intent.getStringExtra(ImConstants.PAGE_TYPE_KEY);
        // The indices are positions in the current list, so with role 4's three tabs, index 2 is
        // the mine tab rather than study.
        if (ImConstants.SWITCH_MAIN_TAB_ACTION.equals(pageType)) {
            switchTab(0);
        } else if (ImConstants.SWITCH_PATIENT_TAB_ACTION.equals(pageType) || ImConstants.IM_TAB_TYPE.equals(pageType)) {
            switchTab(1);
        } else if (ImConstants.SWITCH_STUDY_TAB_ACTION.equals(pageType)) {
            switchTab(2);
        } else if (ImConstants.SWITCH_STUDY_LIVE_TAB_ACTION.equals(pageType)) {
            switchTab(2);
            // Sent after the switch, as a local broadcast of the same action for any receiver
            // registered for it.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ImConstants.SWITCH_STUDY_LIVE_TAB_ACTION));
        }
    }

    private void openUrl(String url) {
        UrlRouter.INSTANCE.openUrl(this, url);
    }

    /** The tabs of the current role. */
    private List<Tab> roleTabs() {
        List<Tab> list = new ArrayList<>();
        String role = UserPrefs.getInstance(this).getRole();
        // Recorded here as a side effect, so onRestart can tell when the role changed.
        tabsRole = role;
        if ("4".equals(role)) {
            list.add(new Tab(getString(R.string.main_tab_home), AssistantHomeFragment.class));
            list.add(new Tab(getString(R.string.main_tab_my_doctor), BrokerMyDoctorFragment.class));
            list.add(new Tab(getString(R.string.main_tab_mine), TabPersonalCenterFragment.class));
            return list;
        }
        // Role 5 changes only the home fragment; the other four tabs are the same as the doctor's.
        list.add(new Tab(getString(R.string.main_tab_home), "5".equals(role) ? TabNurseHomeFragment.class : TabHomeV2Fragment.class));
        list.add(new Tab(getString(R.string.main_tab_patient), TabPatientHomeFragment.class));
        list.add(new Tab(getString(R.string.main_tab_study), TabStudyHomeFragment.class));
        list.add(new Tab(getString(R.string.main_tab_circle), TabCircleHomeFragment.class));
        list.add(new Tab(getString(R.string.main_tab_mine), TabPersonalCenterFragment.class));
        return list;
    }

    /** Builds the tabs again for the role stored now. */
    public void reloadTabs() {
        tabs.clear();
        tabs.addAll(roleTabs());
        if (mediator != null) {
            // The old mediator is detached first, so it stops syncing the pager and the tab bar
            // before the new one attaches.
            mediator.detach();
        }
        // A new adapter each time, so the pager builds its pages from the new list.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                try {
                    return tabs.get(position).fragment.newInstance();
                } catch (ReflectiveOperationException e) {
                    // A class that cannot be instantiated crashes here instead of showing an empty
                    // page.
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        });
        // Keeps every tab's page alive once it is created. ViewPager2 rejects a limit below 1,
        // hence the max for an empty list.
        binding.viewPager.setOffscreenPageLimit(Math.max(1, tabs.size()));
        mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            TabItemViewLayoutBinding item = TabItemViewLayoutBinding.inflate(getLayoutInflater());
            item.nameView.setText(tabs.get(position).title);
            // Both badges start hidden; nothing in this class shows them.
            item.newView.setVisibility(View.GONE);
            item.unreadView.setVisibility(View.GONE);
            tab.setCustomView(item.getRoot());
        });
        mediator.attach();
    }

    /** The role changed (doctor or assistant): the tabs follow it. */
    public void refreshRoleTabs() {
        reloadTabs();
    }

    public void switchTab(int index) {
        selectTab(index);
    }

    public void selectTab(int index) {
        // Out-of-range indices do nothing. Otherwise the page jumps without animation and the tab
        // is selected too, so both stay on the same index.
        if (index >= 0 && index < tabs.size()) {
            binding.viewPager.setCurrentItem(index, false);
            TabLayout.Tab tab = binding.tabLayout.getTabAt(index);
            if (tab != null) {
                tab.select();
            }
        }
    }

    public void setStatusBarColor(int colorRes, boolean darkIcons) {
        StatusBarUtil.setStatusBarColor(this, colorRes, darkIcons);
    }
}
