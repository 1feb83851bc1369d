package androidx.databinding;

import android.view.View;

import com.chat.android.R;
import com.chat.android.databinding.ActivityBuySubscriptionBindingImpl;

/**
 * The app's data-binding mapper, which DataBindingUtil loads by this name (the data-binding
 * compiler would generate it): activity_buy_subscription is the only data-binding layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_buy_subscription
                && "layout/activity_buy_subscription_0".equals(view.getTag())) {
            return new ActivityBuySubscriptionBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/activity_buy_subscription_0".equals(tag) ? R.layout.activity_buy_subscription : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
