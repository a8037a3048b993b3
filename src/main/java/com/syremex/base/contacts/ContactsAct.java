/*
 * Lets the user pick one phone contact and return its name and digits-only number to the calling
 * activity. open starts the screen for a result. onCreate checks the contacts permission,
 * explaining it in a dialog and requesting it if it is missing. Once it is granted, initData reads
 * the phone rows on a background thread and hands them to handleContacts on the UI thread.
 * handleContacts fills the full list, prepares an empty search list and only then wires the search
 * box, whose edits are debounced through the main-thread handler into search. Tapping a row's
 * select view sets RESULT_OK with "phone" and "name" extras and finishes.
 */
package com.syremex.base.contacts;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.BaseBindingAdapterNew;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.databinding.ActChooseContactsBinding;
import com.syremex.base.databinding.ItemContactsBinding;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.utils.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

public class ContactsAct extends BaseActivity<ActChooseContactsBinding, ActViewModel> {

    /**
     * Request code that open passes to startActivityForResult; callers compare it in
     * onActivityResult to recognise the picked contact returned under the "phone" and "name"
     * extras.
     */
    public static final int REQUEST_CODE_CONTACTS=1231;

    /**
     * Takes an Activity because the result is delivered back to that activity's onActivityResult.
     */
    public static void open(Activity context) {
        Intent intent = new Intent(context, ContactsAct.class);
        context.startActivityForResult(intent, REQUEST_CODE_CONTACTS);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_choose_contacts;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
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
        binding.titleView.titleContent.setText("我的通讯录");
        binding.titleView.rlBack.setOnClickListener(view -> {
            finish();
        });
        // Both the data load and the search wiring wait on this permission flow, so the lists stay
        // empty until it is granted.
        checkPermission();
    }

    /**
     * Debounces the search box: a message with what 1 carries the Editable and runs search on the
     * main thread, where the adapters may be touched.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // obj is the EditText's own Editable rather than a copied string, so search reads
                // whatever text is there when the delayed message fires.
                Editable string = (Editable) msg.obj;
                search(string);
            }
        }
    };
    private void initSearch() {
        binding.ivClear.setOnClickListener(view -> {
            binding.edittext.setText("");
        });
        binding.edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Dropping any pending message means only the last edit within 200 ms triggers a
                // search; typing "138" quickly yields one search for "138" instead of three.
                if (handler.hasMessages(1)) {
                    handler.removeMessages(1);
                }
                // Clearing the box hides the search list and empties its adapter at once, with no
                // delayed search.
                if(editable==null || editable.length()==0){
                    binding.ivClear.setVisibility(View.GONE);
                    adapter_search.clear();
                    binding.recyclerviewSearch.setVisibility(View.GONE);
                    return;
                }
                binding.ivClear.setVisibility(View.VISIBLE);
                binding.recyclerviewSearch.setVisibility(View.VISIBLE);
                handler.sendMessageDelayed(handler.obtainMessage(1, editable), 200);

            }
        });
    }

    /**
     * adapter holds the full list and adapter_search the filtered results; both stay null until
     * handleContacts runs.
     */
    private ContactsAdapter adapter;
    private ContactsAdapter adapter_search;
    /**
     * Skips the explanation dialog when READ_CONTACTS is already held; otherwise the system
     * request is made only after the user taps the dialog's positive button.
     */
    private void checkPermission() {
        if (PermissionUtil.checkPermission(this, Manifest.permission.READ_CONTACTS)) {
            initData();
        } else {
            CustomDialog.newInstance()
                    .setTitle("温馨提示")
                    .setMessage("此功能需要你授予《晨曦书屋》App访问通讯录的权限才能正常使用，拒绝此权限你将无法使用此功能，但不影响你继续使用《晨曦书屋》App提供的其他功能和服务。")
                    .setPositiveButton("去授权", 0, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestPermission();
                        }
                    }).setNegativeButton("拒绝授权", null).show(getSupportFragmentManager(), "contacts");
        }
    }

    private void requestPermission() {
        PermissionUtil.requestPeimossion(_this, Manifest.permission.READ_CONTACTS, new PermissionUtil.PermissionListener() {
            @Override
            public void onGranted() {
                initData();
            }

            @Override
            public void onDenied(boolean deniedForever) {
                // A plain denial does nothing and leaves the lists empty; only a permanent denial
                // offers a shortcut to the app's system settings page, since the system prompt can
                // no longer be shown.
                if (deniedForever) {
                    CustomDialog.newInstance()
                            .setTitle("温馨提示")
                            .setMessage("检测到你拒绝了访问通讯录的权限，如果仍需使用此功能，可前往系统设置页开启权限。")
                            .setTitleGravity(Gravity.CENTER)
                            .setMessageGravity(Gravity.CENTER)
                            .setNegativeButton("取消", null)
                            .setPositiveButton("去开启", view -> com.syremex.base.utils.PermissionUtil.gotoAppDetailSettingIntent(_this)).show(getSupportFragmentManager(), "settings_contacts_permission");
                }
            }

            @Override
            public void showMsg() {

            }
        });
    }

    /**
     * Replaced, not appended to, by initData's background thread, and read only after the
     * runOnUiThread hop.
     */
    private List<ContactInfo> contacts=new ArrayList<>();
    private void initData() {
        // The content provider query runs off the main thread; the result is handed back with
        // runOnUiThread because views may only be touched there.
        new Thread(() -> {
            contacts = readContacts();
            runOnUiThread(() -> {
                handleContacts();
            });
        }).start();
    }

    /**
     * adapter_search must exist before initSearch attaches the watcher, because both the clear
     * path and search use it; wiring the search box earlier could reach a null adapter.
     */
    private void handleContacts() {
        adapter=new ContactsAdapter(this);
        adapter.replace(contacts);
        binding.recyclerview.setAdapter(adapter);
        adapter_search=new ContactsAdapter(this);
        adapter_search.replace(contacts_search);
        binding.recyclerviewSearch.setAdapter(adapter_search);
        initSearch();
    }

    /**
     * Reused buffer for matches, cleared at the start of each search and then given to
     * adapter_search.
     */
    private List<ContactInfo> contacts_search=new ArrayList<>();
    /**
     * Case-sensitive substring match of the query against the name and the number of every loaded
     * contact. Each pass first resets all four span fields to -1 so matches from the previous
     * query don't linger. Example: name "张三" with query "三" gives a name span of 1 to 2; number
     * "13800001234" with query "0000" gives a phone span of 3 to 7.
     */
    private void search(Editable string) {
        contacts_search.clear();
        String search = string.toString();
        for (ContactInfo info:contacts){
            info.setSpanStart_name(-1);
            info.setSpanEnd_name(-1);
            info.setSpanStart_phone(-1);
            info.setSpanEnd_phone(-1);
            boolean all=false;
            if(info.getName().isEmpty()){
                contacts_search.add(info);
            }else{
                // The length check only skips indexOf when the query is longer than the name and
                // so cannot fit.
                if(info.getName().length()>=search.length()) {
                    int index_start = info.getName().indexOf(search);
                    if (index_start >= 0) {
                        int index_end = index_start + search.length();
                        info.setSpanStart_name(index_start);
                        info.setSpanEnd_name(index_end);
                        contacts_search.add(info);
                        all = true;
                    }
                }
            }
            if(info.getPhoneNumber().length()>=search.length()){
                int index_start = info.getPhoneNumber().indexOf(search);
                if (index_start >= 0) {
                    int index_end = index_start + search.length();
                    info.setSpanStart_phone(index_start);
                    info.setSpanEnd_phone(index_end);
                    // all records a name hit, so a contact that matches in both name and number is
                    // added once, with both spans set.
                    if(!all){
                        contacts_search.add(info);
                    }
                }
            }
        }
        adapter_search.replace(contacts_search);
    }

    public class ContactsAdapter extends BaseBindingAdapterNew<ContactInfo, ItemContactsBinding> {

        public ContactsAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutResId(int viewType) {
            return R.layout.item_contacts;
        }

        @Override
        protected void onBindItem(ItemContactsBinding binding, ContactInfo item, int position) {
            binding.tvName.setText(item.getName());
            binding.tvPhone.setText(item.getPhoneNumber());
            // Selecting ends the screen immediately with RESULT_OK; the number sent is the
            // digits-only form built in readContacts.
            binding.tvSelected.setOnClickListener(v -> {
                Intent intent =new Intent();
                intent.putExtra("phone",item.getPhoneNumber());
                intent.putExtra("name",item.getName());
                setResult(Activity.RESULT_OK,intent);
                finish();
            });
        }
    }

    /**
     * Queries the phone data table, which has one row per phone number, so a person with two
     * numbers appears twice. Only the name and number columns are projected, with no selection and
     * no sort order.
     */
    private List<ContactInfo> readContacts() {
        List<ContactInfo> contacts = new ArrayList<>();
        ContentResolver cr = getContentResolver();
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
        };
        Cursor cursor = cr.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection,
                null,
                null,
                null
        );
        if (cursor != null && cursor.moveToFirst()) {
            int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            int phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            do {
                String name = cursor.getString(nameIndex);
                String phoneNumber = cursor.getString(phoneIndex);
                // 处理电话号码（去除非数字字符）
                if (phoneNumber != null) {
                    // Keeps only ASCII digits, e.g. "+86 138-0000-1234" becomes "8613800001234",
                    // so a digit search matches regardless of the stored formatting.
                    phoneNumber = phoneNumber.replaceAll("[^0-9]", "");
                }
                // Rows with no name, or with no digits left in the number, are dropped.
                if (name != null && !name.isEmpty() && phoneNumber != null && !phoneNumber.isEmpty()) {
                    ContactInfo contact = new ContactInfo(name, phoneNumber);
                    contacts.add(contact);
                }
            } while (cursor.moveToNext());
        }
        // Closed outside the moveToFirst branch so that an empty cursor is closed too.
        if (cursor != null) {
            cursor.close();
        }
        return contacts;
    }


    /**
     * One row of the list; the span fields hold the start index and the exclusive end index of the
     * current query within name and phoneNumber, or -1 when there is no match.
     */
    public class ContactInfo {
        private String name;
        private String phoneNumber;
        private int spanStart_name=-1;
        private int spanEnd_name=-1;
        private int spanStart_phone=-1;
        private int spanEnd_phone=-1;

        public ContactInfo(String name, String phoneNumber) {
            this.name = name;
            this.phoneNumber = phoneNumber;
        }

        /**
         * Replaces a null name with "" in place, so callers can use string methods without null
         * checks.
         */
        public String getName() {
            if(name==null){
                name="";
            }
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoneNumber() {
            if(phoneNumber==null){
                phoneNumber="";
            }
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public int getSpanStart_name() {
            return spanStart_name;
        }

        public void setSpanStart_name(int spanStart_name) {
            this.spanStart_name = spanStart_name;
        }

        public int getSpanEnd_name() {
            return spanEnd_name;
        }

        public void setSpanEnd_name(int spanEnd_name) {
            this.spanEnd_name = spanEnd_name;
        }

        public int getSpanStart_phone() {
            return spanStart_phone;
        }

        public void setSpanStart_phone(int spanStart_phone) {
            this.spanStart_phone = spanStart_phone;
        }

        public int getSpanEnd_phone() {
            return spanEnd_phone;
        }

        public void setSpanEnd_phone(int spanEnd_phone) {
            this.spanEnd_phone = spanEnd_phone;
        }
    }


}
