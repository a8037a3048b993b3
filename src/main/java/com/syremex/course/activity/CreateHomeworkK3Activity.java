/*
 * Shows the homework card for one time slot, received as the "time" intent extra, and lets the
 * user mark listening done, enter a reading count, write up to five experience entries and one
 * upgrade note. Each part lights a star and shows its points as the user edits it. Experience and
 * upgrade drafts are saved to a SharedPreferences file named by user id and goods id, under keys
 * that end with the slot's end date, and they are restored on open. Submitting takes two calls:
 * commit(0) gets a score preview shown in a confirm dialog, and its confirm button calls
 * commit(1). That second call posts an event, wipes the drafts, checks for an extra-score task and
 * finishes.
 */
package com.syremex.course.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.DoHomeworkModel;
import com.syremex.base.model.course.DoHomeworkTime;
import com.syremex.base.model.course.HwAddScoreModel;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.course.actviewmodel.CreateHomeworkViewModel;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivityCreateHomeworkK3Binding;

import java.util.ArrayList;
import java.util.List;

public class CreateHomeworkK3Activity extends BaseActivity<ActivityCreateHomeworkK3Binding, CreateHomeworkViewModel> {
    /**
     * Upper bound for the reading count; addOrSubtraction clamps larger input down to this value.
     */
    private static final int maxCount = 20;
    private DoHomeworkTime _doHomeworkTime;

    /**
     * Set just before addOrSubtraction rewrites etNum, so the watcher callback caused by that
     * rewrite returns early instead of running the clamp again.
     */
    private boolean isFixInputText = false;

    private int _readCount = 0;//阅读

    private String upgradeKey = "upgrade";//升级
    private String heartKey = "input";//心得

    /**
     * True while getInput restores drafts, so saveInput ignores the text changes it causes.
     * Without it, putting the first experience entry back into etHeart would save a JSON list
     * holding only that entry, before the other entries are rebuilt.
     */
    private boolean isSetText = false;

    /**
     * Computed once when the activity object is built and used as the preferences file name;
     * clear() wipes this whole file.
     */
    private String hwSaveKey = LoginUserPreferences.getUid() + "_" + ClassRoomAct.getGoodsId();//作业保存key

    /**
     * Shared buffer that getItemDataList empties and refills on every call, holding the trimmed,
     * non-empty experience texts.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Extra experience entries in display order. The delete handler uses a view's child index in
     * llItemParrent as its index here, so both must keep the same order.
     */
    private List<ExperienceItemMaker> itemMakers = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_homework_k3;
    }

    @Override
    protected CreateHomeworkViewModel createViewModel() {
        return new CreateHomeworkViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.create_homework_k3;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init reads this object right away, so the extra must be present.
        _doHomeworkTime = (DoHomeworkTime) getIntent().getSerializableExtra("time");
        init();
    }


    @Override
    public void initWindow() {

    }

    private void init() {
        binding.tvToptip.setText(_doHomeworkTime.getInstruction());
        binding.titleBar.titleContent.setText("作业卡");
        binding.titleBar.imgBack.setOnClickListener(v -> finish());
        binding.etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isFixInputText) {
                    isFixInputText = false;
                    return;
                }
                addOrSubtraction();
            }
        });
        binding.tvCourseWareTitle.setText(_doHomeworkTime.getResTitle());
        // A listen status of 1 means listening is already recorded: the star is lit and the label
        // shows the listen points, otherwise "+0分".
        binding.ivStudyStar01.setSelected(_doHomeworkTime.getListenStatus() == 1);
        binding.tvStudyIntegral.setText(_doHomeworkTime.getListenStatus() == 1 ? String.format("+%d分", _doHomeworkTime.getListen()) : "+0分");
        // For manual listening, a button is shown. When not yet done, tapping it only marks the
        // star locally. commit later sends the star's selected state as the study flag.
        if (_doHomeworkTime.isManualListen()) {
            binding.tvCourseCommit.setVisibility(View.VISIBLE);
            if (_doHomeworkTime.getListenStatus() != 1) {
                binding.tvCourseCommit.setSelected(false);
                binding.tvCourseCommit.setOnClickListener(v -> {
                    if (!binding.tvCourseCommit.isSelected()) {
                        binding.tvCourseCommit.setSelected(true);
                        binding.tvCourseCommit.setText("已完成");
                        binding.ivStudyStar01.setSelected(true);
                        binding.tvStudyIntegral.setText(String.format("+%d分", _doHomeworkTime.getListen()));
                    }
                });
            } else {
                binding.tvCourseCommit.setSelected(true);
                binding.tvCourseCommit.setText("已完成");
            }
        }
        binding.etHeart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed non-empty text lights the star and shows the experience points. For
                // heartKey, saveInput ignores the passed value and stores the JSON of all entries.
                if (s != null && s.toString().trim().length() > 0) {
                    binding.ivHeartStar01.setSelected(true);
                    binding.tvHeartIntegral.setText(String.format("+%d分", _doHomeworkTime.getExperience()));
                    saveInput(s.toString().trim(), heartKey);
                } else {
                    binding.ivHeartStar01.setSelected(false);
                    binding.tvHeartIntegral.setText("+0分");
                    saveInput("", heartKey);
                }
            }
        });
        binding.etUpgrade.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.toString().trim().length() > 0) {
                    binding.ivUpgradeStar01.setSelected(true);
                    binding.tvUpgradeIntegral.setText(String.format("+%d分", _doHomeworkTime.getUpgrade()));
                    saveInput(s.toString().trim(), upgradeKey);
                } else {
                    binding.ivUpgradeStar01.setSelected(false);
                    binding.tvUpgradeIntegral.setText("+0分");
                    saveInput("", upgradeKey);
                }
            }
        });

        // Type 0 asks only for a score preview; the real submit happens from the dialog.
        binding.tvCommit.setOnClickListener(v -> {
            commit(0);
        });
        // Restored after the watchers are attached; the isSetText guard stops these restores from
        // being written back.
        getInput(heartKey);
        getInput(upgradeKey);

        // Adds an empty extra entry; makeItemView ignores the tap once four exist.
        binding.tvAdditem.setOnClickListener(v -> makeItemView(null));
    }

    /**
     * 阅读数量处理
     */
    private void addOrSubtraction() {
        // Leading zeros or too many digits are rewritten, and a value over 20 is clamped. For
        // example, "007" becomes 7 with length 3, so the text is reset to "7". "25" becomes 20 and
        // is reset to "20". "015" is 15 with length 3, so it is reset to "15". "5" or "" only
        // update the score, with "" parsed as 0.
        String string = binding.etNum.getText().toString();
        int count = StringUtils.toInt(string, 0);
        // The two empty branches fall through to the rewrite below; only the final else returns
        // without touching the text.
        if (count > maxCount) {
            count = maxCount;
        } else if (count < 10 && string.length() > 1) {

        } else if (string.length() > 2) {

        } else {
            setPriceCount(count);
            return;
        }
        setPriceCount(count);
        // Flag first, because setText fires afterTextChanged synchronously.
        isFixInputText = true;
        String cnt = String.valueOf(count);
        binding.etNum.setText(cnt);
        binding.etNum.setSelection(cnt.length());
    }

    /**
     * 阅读 设置
     */
    private void setPriceCount(int count) {
        // One point per item read, e.g. count 3 shows "+3分"; the stored count is what commit
        // sends.
        _readCount = count;
        binding.ivReadStar01.setSelected(count > 0);
        binding.tvReadIntegral.setText(String.format("+%d分", count));
    }


    private void commit(int type) {
        showProgressBar();
        // The two zero arguments are fixed. The experience entries go as a JSON array, or "" when
        // all are blank, and the upgrade text is sent trimmed.
        viewModel.doHomework(type, 0, 0, binding.ivStudyStar01.isSelected() ? 1 : 0, _readCount, getHeartJsonString(), binding.etUpgrade.getText().toString().trim(), new ResponseObserver<DoHomeworkModel>() {
            @Override
            public void onSuccess(DoHomeworkModel doHomeworkModel) {
                hideProgressBar();
                // A preview response builds a message such as "今日获得学分：5分\n学分总计：40分", with both
                // numbers colored. Confirming calls commit(1).
                if (type == 0) {
                    String score = doHomeworkModel.getScore() + "分";
                    String total = doHomeworkModel.getTotalScore() + "分";
                    SpannableString span01 = StringUtils.makeColorSpan(score, 0, score.length(), getResources().getColor(R.color.color_D3B578));
                    SpannableString span02 = StringUtils.makeColorSpan(total, 0, total.length(), getResources().getColor(R.color.color_D3B578));
                    SpannableStringBuilder sb = new SpannableStringBuilder("今日获得学分：");
                    sb.append(span01).append("\n学分总计：").append(span02);
                    CustomDialog.newInstance()
                            .setTitle("是否提交作业")
                            .setMessage(sb)
                            .setNegativeButton("不，再检查一下", null)
                            .setPositiveButton("确认提交", v -> commit(1))
                            .show(getSupportFragmentManager(), "dohomework");
                } else {
                    // Success of the real submit broadcasts event 3017. It then deletes the saved
                    // drafts, so a reopened card starts empty, and asks for extra-score info.
                    EventBusUtils.post(new MessageEvent<>(3017));//提交作业卡成功
                    clear();
                    ToastUtil.showLongToast(_this, "作业已提交");
                    getInfo();
                }
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                // Error code 40211 shows the server message in a dialog whose only button closes
                // the activity; other errors only show a toast.
                if (error.getErrorCode() == 40211) {
                    CustomDialog.newInstance()
                            .setTitle(error.getMes())
                            .setPositiveButton("知道了", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            })
                            .show(getSupportFragmentManager(), "dohomework");
                } else {
                    ToastUtil.showLongToast(_this, error.getMes());
                }

            }
        });
    }


    /**
     * 获取提交作业卡后 获取额外加分
     */
    private void getInfo() {
        showProgressBar();
        viewModel.additionalInfo(new ResponseObserver<HwAddScoreModel>() {
            @Override
            public void onSuccess(HwAddScoreModel hwAddScoreModel) {
                // An extra-score task exists only when additionalId is positive. The activity
                // finishes in every outcome, including failure.
                if (hwAddScoreModel != null && hwAddScoreModel.getAdditionalId() > 0) {
                    HomeworkAddAct.open(_this, hwAddScoreModel, false);
                }
                finish();
            }

            @Override
            public void onFail(RxError error) {
                finish();
            }
        });
    }

    /**
     * 心得 json解析存入  集合
     */
    private void initHeartItems(String strings) {
        // Expects a JSON array of strings. The first fills etHeart and the rest become extra
        // entries, e.g. ["a","b","c"] gives etHeart "a" plus entries "b" and "c". makeItemView's
        // cap of four drops anything past the fifth string.
        if (StringUtils.isEmpty(strings)) {
            return;
        }
        List<String> strings1 = JSON.parseArray(strings, String.class);
        if (strings1 == null || strings1.isEmpty()) {
            return;
        }
        LogUtils.e("hw_log",strings);
        binding.etHeart.setText(strings1.get(0));
        binding.etHeart.setSelection(strings1.get(0).length());
        // The first element is removed so the loop creates entries only for the remaining strings.
        strings1.remove(0);
        for (String da : strings1) {
            makeItemView(da);
        }
    }

    private void getInput(String key) {
        isSetText = true;
        // Keys look like "input_" or "upgrade_" followed by the end date, so drafts from a
        // different time slot are not loaded.
        String saveKey = key + "_" + _doHomeworkTime.getEndDate();
        // A missing key yields "", which initHeartItems skips and which clears etUpgrade.
        String s = getSharedPreferences(hwSaveKey, MODE_PRIVATE).getString(saveKey, "");
        if (saveKey.contains(heartKey)) {
            initHeartItems(s);
        } else {
            binding.etUpgrade.setText(s);
            binding.etUpgrade.setSelection(s.length());
        }
        isSetText = false;
    }

    private String getHeartJsonString() {
        getItemDataList();
        // Blank entries are skipped, so saved JSON holds only the filled entries, packed together
        // without their original positions.
        if (list.isEmpty()) {
            return "";
        }
        return JSON.toJSONString(list);
    }

    private void saveInput(String value, String key) {
        if (isSetText)
            return;

        String saveKey = key + "_" + _doHomeworkTime.getEndDate();
        SharedPreferences sharedPreferences = getSharedPreferences(hwSaveKey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // For the experience key the whole set of entries is re-read from the views; value is used
        // only for the upgrade key, so null is passed freely for experience.
        if (saveKey.contains(heartKey)) {
            editor.putString(saveKey, getHeartJsonString());
        } else {
            editor.putString(saveKey, value);
        }
        editor.apply();
    }

    private void getItemDataList() {
        list.clear();
        getItemData(binding.etHeart);
        for (ExperienceItemMaker maker : itemMakers) {
            getItemData(maker.getEditText());
        }
    }

    private void getItemData(final EditText editText) {
        String s = editText.getText().toString().trim();
        if (!StringUtils.isEmpty(s)) {
            list.add(s);
        }
    }

    private void clear() {
        // Clears every key in this user and goods file, including drafts saved for other end
        // dates.
        SharedPreferences sp = getSharedPreferences(hwSaveKey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.apply();
    }

    @Override
    protected void onDestroy() {
        itemMakers.clear();
        itemMakers = null;
        super.onDestroy();
    }

    /**
     * 动态添加编辑框
     */
    private void makeItemView(String content) {
        // At most four extra entries, so five experience inputs in total counting etHeart.
        if (itemMakers.size() >= 4) {
            return;
        }
        ExperienceItemMaker maker = new ExperienceItemMaker(content);
        itemMakers.add(maker);
        binding.llItemParrent.addView(maker.getItemView());
        // The add button is hidden at the limit; the delete handler shows it again.
        if (itemMakers.size() >= 4) {//达到最大输入数量 +号隐藏
            binding.tvAdditem.setVisibility(View.GONE);
        }
    }


    private class ExperienceItemMaker {
        private View itemView;
        private EditText editText;
        private ImageView image;
        private TextView text;

        public EditText getEditText() {
            return editText;
        }

        public void setEditText(EditText editText) {
            this.editText = editText;
        }

        public View getItemView() {
            return itemView;
        }

        public void setItemView(View itemView) {
            this.itemView = itemView;
        }

        public ExperienceItemMaker(String content) {
            // Inflated with no parent; makeItemView adds it to llItemParrent after construction.
            itemView = getLayoutInflater().inflate(R.layout.item_createhw_input, null);
            itemView.findViewById(R.id.item_createhw_input_tv_heart_delete).setOnClickListener(v -> {
                // The index is read before removal and must match this maker's position in
                // itemMakers. The list then shrinks, so the save below stores JSON without this
                // entry.
                int index = binding.llItemParrent.indexOfChild(itemView);
                binding.llItemParrent.removeView(itemView);
                itemMakers.remove(index);
                binding.tvAdditem.setVisibility(View.VISIBLE);
                saveInput(null, heartKey);
            });
            editText = itemView.findViewById(R.id.item_createhw_input_et_heart);
            image = itemView.findViewById(R.id.item_createhw_input_iv_heart_star01);
            text = itemView.findViewById(R.id.item_createhw_input_tv_heart_integral);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s != null && s.toString().trim().length() > 0) {
                        image.setSelected(true);
                        text.setText(String.format("+%d分", _doHomeworkTime.getExperience()));
                    } else {
                        image.setSelected(false);
                        text.setText("+0分");
                    }
                    // Saved on every edit, whether empty or not, so the stored JSON always
                    // reflects all current entries.
                    saveInput(null, heartKey);
                }
            });
            // Null or empty content leaves a blank entry. Restored text fires the watcher, and
            // during getInput the isSetText guard suppresses that save.
            if (!StringUtils.isEmpty(content)) {
                editText.setText(content);
                editText.setSelection(content.length());
            }
        }


    }
}
