/*
 * Holds typed references to the paging refresh layout and the RecyclerView of
 * R.layout.fragment_mine_income_money. It builds an instance in one of two ways: by inflating that
 * layout, or by attaching to a view that was already inflated from it. Both routes pass
 * DataBindingUtil's default component to the library and cast the result to this type.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jz.htdj.R;

public abstract class FragmentMineIncomeMoneyBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView moneyList;
    @NonNull
    public final PageRefreshLayout refreshLayout;

    public FragmentMineIncomeMoneyBinding(Object _bindingComponent, View _root,
                                          PageRefreshLayout refreshLayout, RecyclerView moneyList) {
        // The third argument is the local field count, and zero means this layout tracks no
        // observable values.
        super(_bindingComponent, _root, 0);
        this.refreshLayout = refreshLayout;
        this.moneyList = moneyList;
    }

    /**
     * The cast relies on the library creating this class for the given layout id, so the view must
     * come from this layout.
     */
    public static FragmentMineIncomeMoneyBinding bind(@NonNull View view) {
        return ((FragmentMineIncomeMoneyBinding)bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_mine_income_money));
    }

    @NonNull
    public static FragmentMineIncomeMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        return ((FragmentMineIncomeMoneyBinding)inflateInternal(inflater, R.layout.fragment_mine_income_money, root,
                attachToRoot, DataBindingUtil.getDefaultComponent()));
    }

    /**
     * This is the three-argument form with no parent and no attachment, so the caller must add the
     * returned root to a container itself.
     */
    @NonNull
    public static FragmentMineIncomeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return ((FragmentMineIncomeMoneyBinding)inflateInternal(inflater, R.layout.fragment_mine_income_money, null,
                false, DataBindingUtil.getDefaultComponent()));
    }
}
