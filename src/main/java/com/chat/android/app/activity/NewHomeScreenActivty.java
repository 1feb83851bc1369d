/*
 * Builds the home screen as five swipeable fragments with tabs. Each tab gets a custom view with a
 * label, an icon and an unread badge. Intent extras can open a given tab when the screen starts or
 * is reused. The chats badge shows the total from ShortcutBadgeManager.
 */
package com.chat.android.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.chat.android.R;
import com.chat.android.app.adapter.ViewPagerAdapter;
import com.chat.android.core.ShortcutBadgeManager;
import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.CustomTabLayoutBinding;
import com.chat.android.status.view.StatusHomeFragment;
import com.chat.android.utils.AppConstants;
import com.google.android.material.tabs.TabLayout;

public class NewHomeScreenActivty extends CoreActivity {

    /**
     * Index into the fragment order added in onCreate: 2 is contacts and 4 is payment.
     */
    public static final int TAB_CONTACTS = 2;
    public static final int TAB_PAYMENT = 4;

    /**
     * Titles and icons follow the same order as the fragments, so a change to one list must be
     * made to the others.
     */
    private static final int[] TAB_TITLES = {R.string.tab_chats, R.string.tab_status, R.string.tab_contacts,
            R.string.tab_settings, R.string.tab_payment};
    private static final int[] TAB_ICONS = {R.drawable.ic_tab_chats, R.drawable.ic_tab_status, R.drawable.ic_tab_contacts,
            R.drawable.ic_tab_settings, R.drawable.ic_tab_payment};

    public String imageUri = "";
    public String friendId;

    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * One slot per tab, filled in onCreate; setUnreadCountOnTab skips a slot that is still null.
     */
    private final CustomTabLayoutBinding[] tabViews = new CustomTabLayoutBinding[TAB_TITLES.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_home_screen);
        viewPager = findViewById(R.id.home_viewpager);
        tabLayout = findViewById(R.id.home_tabs);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new ChatListFragment(), getString(R.string.tab_chats));
        adapter.addFragment(new StatusHomeFragment(), getString(R.string.tab_status));
        adapter.addFragment(new ContactsFragment(), getString(R.string.tab_contacts));
        adapter.addFragment(new ScimboSettingsFragment(), getString(R.string.tab_settings));
        adapter.addFragment(new PaymentFragment(), getString(R.string.tab_payment));
        // A limit of count minus one, here 5 - 1 = 4, keeps all five fragments alive while
        // switching tabs.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // Runs after setupWithViewPager, which creates the tabs; getTabAt would return null before
        // then.
        for (int i = 0; i < TAB_TITLES.length; i++) {
            CustomTabLayoutBinding tab = CustomTabLayoutBinding.inflate(getLayoutInflater());
            tab.customTabLabel.setText(TAB_TITLES[i]);
            tab.iconTab.setImageResource(TAB_ICONS[i]);
            tab.tvUnreadCount.setVisibility(View.GONE);
            tabViews[i] = tab;
            tabLayout.getTabAt(i).setCustomView(tab.getRoot());
        }
        // Runs only after tabViews is filled; otherwise the badge update would be skipped.
        changeTabTextCount();
        openTabFromIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so later getIntent calls see the newest extras.
        setIntent(intent);
        openTabFromIntent(intent);
    }

    private void openTabFromIntent(Intent intent) {
        // Payment wins over FromFriendNotify, which wins over FromMissedNotify. With none of these
        // flags the current tab is left as it is.
        if (intent.getBooleanExtra("OpenPaymentTab", false)) {
            viewPager.setCurrentItem(TAB_PAYMENT);
        } else if (intent.getBooleanExtra("FromFriendNotify", false)) {
            friendId = intent.getStringExtra("friendId");
            viewPager.setCurrentItem(TAB_CONTACTS);
        } else if (intent.getBooleanExtra("FromMissedNotify", false)) {
            viewPager.setCurrentItem(AppConstants.Tab.CONVERSATIONS.getValue());
        }
    }

    public void setUnreadCountOnTab(int tab, int count) {
        // Out-of-range or unbuilt tabs are ignored, so a bad index cannot throw.
        if (tab < 0 || tab >= tabViews.length || tabViews[tab] == null)
            return;
        // A count of 3 shows "3"; zero or a negative count hides the badge.
        if (count > 0) {
            tabViews[tab].tvUnreadCount.setText(String.valueOf(count));
            tabViews[tab].tvUnreadCount.setVisibility(View.VISIBLE);
        } else {
            tabViews[tab].tvUnreadCount.setVisibility(View.GONE);
        }
    }

    public void changeTabTextCount() {
        setUnreadCountOnTab(AppConstants.Tab.CONVERSATIONS.getValue(), new ShortcutBadgeManager(this).getTotalCount());
    }
}
