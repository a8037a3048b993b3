/*
 * Shows one column's content under a title bar. The column id and display name come from the
 * launching Intent, and the name becomes the title. A ColumnFragment receives the id through its
 * arguments Bundle under the key "id". initView must read the extras before calling
 * replaceFragment, because the argument is copied from the columnId field at that moment.
 */
package com.syremex.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.BaseViewModel;
import com.syremex.home.R;
import com.syremex.home.databinding.ActivityColumnBinding;
import com.syremex.home.fragment.ColumnFragment;

public class ColumnActivity extends BaseActivity {

    private ActivityColumnBinding binding;
    private int columnId;
    private String columnName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // The id falls back to 1 when the Intent carries no "id" extra. column_name has no
        // fallback, and a missing name leaves the title blank because TextView shows null as empty
        // text.
        columnId = getIntent().getIntExtra("id", 1);
        columnName = getIntent().getStringExtra("column_name");
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.titleBar.titleContent.setText(columnName);
        binding.titleBar.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        replaceFragment();
    }

    private void replaceFragment() {
        // Returns early when a fragment was restored into the container. That restored fragment
        // keeps the arguments Bundle it was created with, so the id read on this launch is not
        // applied to it.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_column_content) != null) {
            return;
        }
        ColumnFragment fragment = new ColumnFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", columnId);
        fragment.setArguments(bundle);
        getSupportFragmentManager()
                .beginTransaction().add(R.id.fl_column_content, fragment).commit();
    }
}
