/*
 * Binds a list of past chat messages to a RecyclerView, giving messages from the logged-in user
 * one layout and everyone else's another. Each bind uses the message type (1, 3 or 6) to pick a
 * text, picture or file sub-layout. It decides whether to show a time label by scanning the list
 * from its start. Tapping a file goes through downloadFile, which either opens an already complete
 * copy under the app's private files folder or starts a DownloadThread to fetch it and opens it in
 * onFinish. addChatMessage only changes the list and does not notify the RecyclerView, so the
 * caller must refresh it afterwards; one isDownloadSucc flag is shared by every download started
 * here.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.meeting.HistoryChatInfo;
import com.syremex.base.utils.DateUtils;
import com.syremex.base.utils.FileUtils;
import com.syremex.base.utils.OpenFileUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.download.DownloadListener;
import com.syremex.base.utils.download.DownloadThread;
import com.syremex.base.widget.UserAvatar;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * 历史聊天列表适配器
 */
public class HistoryGroupChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflating rows, Glide loads, toasts, the download folder path and starting the
     * file-opening intent.
     */
    private Context mContext;

    // 是否下载成功
    private boolean isDownloadSucc = true;
    private Activity activity;

    /**
     * getItemViewType returns only LOCAL and REMOTE, and onCreateViewHolder builds a holder only
     * for those two.
     */
    private static final int VIEW_TYPE_CHAT_LOCAL = 0; //本地
    private static final int VIEW_TYPE_CHAT_REMOTE = 1;
    private static final int VIEW_TYPE_OTHER_MESSAGE = 2;
    private static final int VIEW_TYPE_UNKNOWN = 3;

    /**
     * Kept in display order; addChatMessage inserts batches at index 0, which shifts the position
     * of every existing row.
     */
    private List<HistoryChatInfo> historyChatInfoList = new ArrayList<>();

    //本地用户id
    private int localUserId = LoginUserPreferences.getUid();
    //文件下载地址
    private String downloadFilePath;

    /**
     * Builds the download folder path once; isInsideDownloadDir checks every target against it.
     * The local user id is read when the adapter is created, so a later login change does not
     * alter which rows count as local.
     */
    public HistoryGroupChatAdapter(Context mContext, Activity activity) {
        this.mContext = mContext;
        this.activity = activity;
        downloadFilePath = mContext.getFilesDir().getAbsolutePath() + File.separator + "chat_download_file";
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        View view = null;
        if (viewType == VIEW_TYPE_CHAT_REMOTE) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_meeting_chat_remote_layout, null);
            holder = new RemoteViewHolder(view);
        } else if (viewType == VIEW_TYPE_CHAT_LOCAL) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_meeting_chat_local_layout, null);
            holder = new LocalViewHolder(view);
        }
        // Inflating with a null parent drops the layout's root params, so full width and content
        // height are set here explicitly.
        view.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        HistoryChatInfo historyChatInfo = historyChatInfoList.get(position);
        if (holder instanceof RemoteViewHolder) {
            RemoteViewHolder remoteViewHolder = (RemoteViewHolder) holder;
            remoteViewHolder.setChatIcon(String.valueOf(historyChatInfo.getUserId()));
            remoteViewHolder.setUserName(historyChatInfo.getUserName());
            remoteViewHolder.setTime(historyChatInfo.getMsgTime());
            // Each type branch sets the visibility of all three sub-layouts, because a recycled
            // holder may still show a previous message's picture or file box.
            switch (historyChatInfo.getMsgType()) {
                case 1:
                    remoteViewHolder.setChatContent(historyChatInfo.getMsgContent());
                    remoteViewHolder.showTextLayout(true);
                    remoteViewHolder.showPicLayout(false);
                    remoteViewHolder.showFileLayout(false);
                    break;
                case 3:
                    remoteViewHolder.showPicLayout(true);
                    remoteViewHolder.showTextLayout(false);
                    remoteViewHolder.showFileLayout(false);
                    remoteViewHolder.setImgPic(mContext, historyChatInfo.getMsgContent());
                    break;
                case 6://文件：文档，压缩包等
                    remoteViewHolder.showTextLayout(false);
                    remoteViewHolder.showPicLayout(false);
                    remoteViewHolder.showFileLayout(true);
                    String fileType = "";
                    // The extension comes from the file name first, else from the message content,
                    // and keeps its dot; e.g. "plan.v2.docx" gives ".docx". It stays empty when
                    // neither has a dot.
                    if (!TextUtils.isEmpty(historyChatInfo.getFileName()) && historyChatInfo.getFileName().contains(".")) {
                        fileType = historyChatInfo.getFileName().substring(historyChatInfo.getFileName().lastIndexOf("."));
                    } else if (!TextUtils.isEmpty(historyChatInfo.getMsgContent()) && historyChatInfo.getMsgContent().contains(".")) {
                        fileType = historyChatInfo.getMsgContent().substring(historyChatInfo.getMsgContent().lastIndexOf("."));
                    }
                    remoteViewHolder.setTxtFileSize(FileUtils.formatSize(historyChatInfo.getFileSize()));
                    // The shown name is shortened by subFileName, but fileType comes from the full
                    // name, so the icon stays correct even when the middle of the name is cut.
                    remoteViewHolder.setDocFile(subFileName(historyChatInfo.getFileName()), fileType);
                    break;
            }
            // Listeners are set only on picture and file rows and capture this row's message and
            // position at bind time; the remote preview gets a one-item list holding this
            // picture's URL.
            if (historyChatInfo.getMsgType() == 3) {
                remoteViewHolder.imgPic.setOnClickListener(view -> {
                    ArrayList<String> datas = new ArrayList<>();
                    datas.add(historyChatInfo.getMsgContent());
                    PreviewActivity.open(mContext, datas, position, false);
                });
            }
            if (historyChatInfo.getMsgType() == 6) {
                remoteViewHolder.rlFile.setOnClickListener(view -> {
                    // Reset on each tap so that an error from an earlier download does not stop
                    // this one from opening; every download shares this flag.
                    isDownloadSucc = true;
                    Log.d("HistoryGroupChatAdapter", historyChatInfo.getMsgContent());
                    // With no file name, the local name becomes "tmp" plus the content's last
                    // dotted suffix, e.g. content ending "report.pdf" gives "tmp.pdf". All
                    // nameless files with one extension therefore share one local path.
                    String fileName = historyChatInfo.getFileName();
                    //文件名为空时
                    if (TextUtils.isEmpty(historyChatInfo.getFileName()) && !TextUtils.isEmpty(historyChatInfo.getMsgContent())) {
                        //拼一个tmp的专用文件地址
                        fileName = "tmp" + (historyChatInfo.getMsgContent().contains(".") ? historyChatInfo.getMsgContent().substring(historyChatInfo.getMsgContent().lastIndexOf(".")) : "");
                    }
                    // The target path is built inside downloadFilePath. A file name that holds
                    // path segments can still resolve outside it, and downloadFile rejects that
                    // case.
                    downloadFile(historyChatInfo.getMsgContent(), downloadFilePath + File.separator + fileName, historyChatInfo.getFileSize());
                });
            }
            // Labels are worked out in list order, not bind order. A time label is shown when a
            // message is at least 300 (in getMsgTime units) from the last labelled one. Example:
            // with baseline 1000, a message at 1200 is unlabelled; one at 1300 is labelled and
            // becomes the baseline.
            if (isTimeLabelled(position) && position != 0) {
                remoteViewHolder.setChatTime(DateUtils.getDateTime(historyChatInfo.getMsgTime()),true);
            }else if (position == 0){
                // The first row always shows its time, giving later rows a reference point.
                remoteViewHolder.setChatTime(DateUtils.getDateTime(historyChatInfo.getMsgTime()),true);
            }else{
                // Rows inside the gap hide the label explicitly, since a recycled holder may still
                // show one.
                remoteViewHolder.setChatTime("",false);
            }
        } else if (holder instanceof LocalViewHolder) {
            LocalViewHolder local = (LocalViewHolder) holder;
            // Local rows have no sender name or full-time view, so only the avatar is set here.
            local.setChatIcon(String.valueOf(historyChatInfo.getUserId()));
            switch (historyChatInfo.getMsgType()) {

                case 1:
                    local.setChatContent(historyChatInfo.getMsgContent());
                    local.showTextLayout(true);
                    local.showPicLayout(false);
                    local.showFileLayout(false);
                    break;
                case 3:
                    local.showPicLayout(true);
                    local.showFileLayout(false);
                    local.showTextLayout(false);
                    local.setImgPic(mContext, historyChatInfo.getMsgContent());
                    break;
                case 6:
                    local.showTextLayout(false);
                    local.showPicLayout(false);
                    local.showFileLayout(true);
                    String fileType = "";
                    if (!TextUtils.isEmpty(historyChatInfo.getFileName()) && historyChatInfo.getFileName().contains(".")) {
                        fileType = historyChatInfo.getFileName().substring(historyChatInfo.getFileName().lastIndexOf("."));
                    } else if (!TextUtils.isEmpty(historyChatInfo.getMsgContent()) && historyChatInfo.getMsgContent().contains(".")) {
                        fileType = historyChatInfo.getMsgContent().substring(historyChatInfo.getMsgContent().lastIndexOf("."));
                    }
                    local.setTxtFileSize(FileUtils.formatSize(historyChatInfo.getFileSize()));
                    local.setDocFile(subFileName(historyChatInfo.getFileName()), fileType);
                    break;
            }
            if (historyChatInfo.getMsgType() == 3) {
                // Local pictures open through the single-URL preview overload rather than a list
                // and position.
                local.imgPic.setOnClickListener(view -> PreviewActivity.open(mContext, historyChatInfo.getMsgContent()));
            }
            if (historyChatInfo.getMsgType() == 6) {
                local.rlFile.setOnClickListener(view -> {
                    // Same reset and "tmp" naming as for remote file rows.
                    isDownloadSucc = true;
                    Log.d("HistoryGroupChatAdapter", historyChatInfo.getMsgContent());
                    String fileName = historyChatInfo.getFileName();
                    //文件名为空时
                    if (TextUtils.isEmpty(historyChatInfo.getFileName()) && !TextUtils.isEmpty(historyChatInfo.getMsgContent())) {
                        //拼一个tmp的专用文件地址
                        fileName = "tmp" + (historyChatInfo.getMsgContent().contains(".") ? historyChatInfo.getMsgContent().substring(historyChatInfo.getMsgContent().lastIndexOf(".")) : "");
                    }
                    downloadFile(historyChatInfo.getMsgContent(),downloadFilePath + File.separator + fileName, historyChatInfo.getFileSize());
                });
            }
            // Same labelling rule as for remote messages.
            if (isTimeLabelled(position) && position != 0) {
                local.setChatTime(DateUtils.getDateTime(historyChatInfo.getMsgTime()),true);
            }else if (position == 0){
                local.setChatTime(DateUtils.getDateTime(historyChatInfo.getMsgTime()),true);
            }else{
                local.setChatTime("",false);
            }
        }

    }

    @Override
    public int getItemCount() {
        return historyChatInfoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Rows whose sender id equals the id captured at construction use the local layout; all
        // other rows use the remote layout.
        if (historyChatInfoList.get(position).getUserId() == localUserId) {//自己
            return VIEW_TYPE_CHAT_LOCAL;
        } else {
            return VIEW_TYPE_CHAT_REMOTE;
        }
    }
    /**
     * Inserts the batch before all current rows and keeps the batch's own order. Every row's
     * position, and possibly its time label, changes, so a notify call must follow.
     */
    public void addChatMessage(List<HistoryChatInfo> list) {
        historyChatInfoList.addAll(0,list);
    }

    /**
     * Holds a row from another user: avatar, name, full timestamp, download status, and a text,
     * picture or file bubble. Text and picture visibility are toggled on their container layouts.
     */
    public static class RemoteViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgDocIcon;
        private TextView txtDocName;
        private TextView txtTime;
        private TextView txtDownloadStatus;
        private UserAvatar userAvatar;
        private TextView txtTextContent;
        private TextView txtUserName;
        private TextView tvChatTime;
        private RelativeLayout rlFile;
        private ImageView imgPic;
        private FrameLayout flPic;
        private LinearLayout llTextMsg;
        private TextView txtFileSize;

        public RemoteViewHolder(View itemView) {
            super(itemView);
            userAvatar = itemView.findViewById(R.id.user_avatar);
            txtUserName = itemView.findViewById(R.id.txt_user_name);
            imgPic = itemView.findViewById(R.id.img_pic);
            imgDocIcon = itemView.findViewById(R.id.img_doc_icon);
            txtDocName = itemView.findViewById(R.id.txt_doc_name);
            txtTextContent = itemView.findViewById(R.id.tv_text_content);
            rlFile = itemView.findViewById(R.id.rl_file);
            tvChatTime = itemView.findViewById(R.id.tvChatTime);
            llTextMsg = itemView.findViewById(R.id.ll_text_msg);
            txtTime = itemView.findViewById(R.id.txt_time);
            txtDownloadStatus = itemView.findViewById(R.id.txt_download_status);
            flPic = itemView.findViewById(R.id.fl_pic);
            txtFileSize = itemView.findViewById(R.id.txt_file_size);
        }

        /**
         * Shows the full date and seconds on every row, separate from the sparse label in
         * tvChatTime.
         */
        public void setTime(long time) {
            txtTime.setText(DateUtils.getTimestampToDate(time, "yyyy-MM-dd HH:mm:ss"));
        }

        /**
         * Changes a view, so it must run on the main thread; changeDownloadStatus posts it there.
         */
        public void setDownloadStatus(String str) {
            txtDownloadStatus.setText(str);
        }

        public void setUserName(String userName) {
            txtUserName.setText(userName);
        }

        public void setTxtFileSize(String size) {
            txtFileSize.setText(size);
        }

        public void showFileLayout(boolean isShow) {
            rlFile.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

        public void showTextLayout(boolean isShow) {
            llTextMsg.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

        public void showPicLayout(boolean isShow) {
            flPic.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

        public void setChatIcon(String userId) {
            userAvatar.load(userId);
        }

        public void setChatContent(String content) {
            FaceManager.handlerEmojiText(txtTextContent, content, false);
        }

        public void setImgPic(Context mContext, String picUrl) {
            Glide.with(mContext)
                    .load(picUrl)
                    .into(imgPic);
        }

        /**
         * Chooses the icon by an exact, case-sensitive match of the dotted extension. Anything
         * else, including an empty extension, keeps ic_other; e.g. ".pptx" gives ic_ppt and ".PDF"
         * gives ic_other.
         */
        public void setDocFile(String docName, String fileTyp) {
            int resIcon = R.drawable.ic_other;
            switch (fileTyp) {
                case ".ppt":
                case ".pptx":
                    resIcon = R.drawable.ic_ppt;
                    break;
                case ".zip":
                case ".rar":
                    resIcon = R.drawable.ic_zip;
                    break;
                case ".doc":
                case ".docx":
                    resIcon = R.drawable.ic_doc;
                    break;
                case ".txt":
                    resIcon = R.drawable.ic_txt;
                    break;
                case ".xls":
                case ".xlsx":
                    resIcon = R.drawable.ic_excel;
                    break;
            }
            imgDocIcon.setImageResource(resIcon);
            txtDocName.setText(docName);
        }
        /**
         * GONE rather than INVISIBLE, so an unlabelled row takes no space for the time.
         */
        public void setChatTime(String chatTime,boolean isShow) {
            tvChatTime.setText(chatTime);
            tvChatTime.setVisibility(isShow?View.VISIBLE:View.GONE);
        }
    }

    /**
     * Has no name, full-time or download-status views. Text and picture visibility are toggled on
     * the TextView and ImageView themselves rather than on containers.
     */
    public static class LocalViewHolder extends RecyclerView.ViewHolder {
        private TextView txtDocName;
        private ImageView imgDocIcon;
        private UserAvatar userAvatar;
        private TextView txtTextContent;
        private RelativeLayout rlFile;
        private TextView tvChatTime;
        private ImageView imgPic;
        private TextView txtFileSize;

        public LocalViewHolder(View itemView) {
            super(itemView);
            userAvatar = itemView.findViewById(R.id.user_avatar);
            txtTextContent = itemView.findViewById(R.id.tv_text_content);
            imgPic = itemView.findViewById(R.id.img_pic);
            imgDocIcon = itemView.findViewById(R.id.img_doc_icon);
            txtDocName = itemView.findViewById(R.id.txt_doc_name);
            txtTextContent = itemView.findViewById(R.id.tv_text_content);
            rlFile = itemView.findViewById(R.id.rl_file);
            tvChatTime = itemView.findViewById(R.id.tvChatTime);
            txtFileSize = itemView.findViewById(R.id.txt_file_size);
        }

        public void showFileLayout(boolean isShow) {
            rlFile.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

        public void showTextLayout(boolean isShow) {
            txtTextContent.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

        public void showPicLayout(boolean isShow) {
            imgPic.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

        public void setChatIcon(String userId) {
            userAvatar.load(userId);
        }

        public void setChatContent(String content) {
            FaceManager.handlerEmojiText(txtTextContent, content, false);
        }

        public void setImgPic(Context mContext, String picUrl) {
            Glide.with(mContext)
                    .load(picUrl)
                    .into(imgPic);
        }

        public void setTxtFileSize(String size) {
            txtFileSize.setText(size);
        }

        /**
         * Same icon mapping as RemoteViewHolder.setDocFile; a change to one must be made to both
         * to keep the two layouts alike.
         */
        public void setDocFile(String docName, String fileTyp) {
            int resIcon = R.drawable.ic_other;
            switch (fileTyp) {
                case ".ppt":
                case ".pptx":
                    resIcon = R.drawable.ic_ppt;
                    break;
                case ".zip":
                case ".rar":
                    resIcon = R.drawable.ic_zip;
                    break;
                case ".doc":
                case ".docx":
                    resIcon = R.drawable.ic_doc;
                    break;
                case ".txt":
                    resIcon = R.drawable.ic_txt;
                    break;
                case ".xls":
                case ".xlsx":
                    resIcon = R.drawable.ic_excel;
                    break;
            }
            imgDocIcon.setImageResource(resIcon);
            txtDocName.setText(docName);
        }

        public void setChatTime(String chatTime, boolean isShow) {
            tvChatTime.setText(chatTime);
            tvChatTime.setVisibility(isShow?View.VISIBLE:View.GONE);
        }
    }

    /**
     * Steps run in order: reject an empty path or one outside the download folder, then open an
     * existing file whose length equals fileSize. Otherwise delete it, create the folder and an
     * empty file, and start the download. Example: with fileSize 2048, a cached file of 2048 bytes
     * opens at once, while one of 1000 bytes is deleted and fetched again.
     */
    private void downloadFile(String fileUrl, String fileNameRealPath, long fileSize) {
        if (StringUtils.isEmpty(fileNameRealPath)) {
            return;
        }
        File file = new File(fileNameRealPath);
        // Checked before touching disk, so a name such as "../x" cannot make this code open,
        // delete or create a file outside the download folder.
        if (!isInsideDownloadDir(file)) {
            ToastUtil.showToast(mContext, "文件下载失败");
            return;
        }
        if(file.exists()){//文件完整则直接打开
            // Length is the only completeness test; a different file with the same name and size
            // opens as is.
            if(file.length() == fileSize){
                //直接打开文件
                Intent openWordIntent = OpenFileUtil.openFile(mContext, fileNameRealPath);
                mContext.startActivity(openWordIntent);
                return;
            }else{
                //文件不全，重新下载
                file.delete();
            }
        }
        try {
            //若目录文件不存在创建目录，若文件不存在创建文件
            File parent = new File(downloadFilePath); // 目录路径
            if(!parent.exists()){
                parent.mkdirs();
            }
            file.createNewFile(); //文件路径
        }catch (IOException e){
            throw new RuntimeException(e);
        }
        if (StringUtils.isEmpty(fileUrl)) {
            ToastUtil.showToast(mContext, "文件下载失败");
            return;
        }
        // The start and progress callbacks are empty, so no progress is shown while the file
        // downloads.
        DownloadThread downloadThread = new DownloadThread(fileUrl, fileNameRealPath, new DownloadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgressChanged(long max, long progress, int index) {

            }

            @Override
            public void onFinish(String url, String fileRealPath) {
                // Opens the file only if no onError has cleared the shared flag since the last
                // tap.
                if (isDownloadSucc) {
                    //直接打开文件
                    Intent openWordIntent = OpenFileUtil.openFile(mContext, fileRealPath);
                    mContext.startActivity(openWordIntent);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Clearing the flag means an onFinish that still runs afterwards does not open the
                // file.
                isDownloadSucc = false;
                ToastUtil.showToast(mContext, "文件下载失败");
            }
        });
        // This method returns right after starting the thread; the file opens later from onFinish.
        downloadThread.start();
    }

    /**
     * Compares canonical paths, which resolve ".", ".." and symbolic links. The trailing separator
     * stops a sibling folder such as chat_download_file2 from matching. Any IOException counts as
     * outside the folder.
     */
    private boolean isInsideDownloadDir(File file) {
        try {
            String base = new File(downloadFilePath).getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Rebuilds the labelling from index 0 on every call, so binding row n takes n+1 steps, and a
     * row's label can change when rows are added before it. Position 0 always returns true.
     */
    private boolean isTimeLabelled(int position) {
        long baseline = 0;
        boolean labelled = false;
        for (int i = 0; i <= position; i++) {
            long t = historyChatInfoList.get(i).getMsgTime();
            // Math.abs means a time that is 300 or more before the baseline also starts a new
            // label.
            labelled = i == 0 || Math.abs(baseline - t) >= 5*60;
            if (labelled) {
                baseline = t;
            }
        }
        return labelled;
    }

    /**
     * Posts through a main-looper Handler because views may only be changed on the main thread, so
     * a caller on another thread can use it.
     */
    private void changeDownloadStatus(RemoteViewHolder remoteViewHolder, String downloadStatus) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                remoteViewHolder.setDownloadStatus(downloadStatus);
            }
        });
    }

    /**
     * 缩短字符串，超过40字节时缩短，保留后缀，防止后缀被截取后打不开文件
     *
     * @return String
     */
    private String subFileName(String fileName) {
        // A null name is returned unchanged.
        if (fileName == null) {
            return null;
        }
        int limitCount = 40;
        // The limit counts UTF-8 bytes, but the cut below counts chars. For example, fourteen
        // 3-byte characters with no dot make 42 bytes, so they gain "..." without losing any
        // characters.
        int length = fileName.getBytes(Charset.forName("UTF-8")).length;
        if (length > limitCount) {
            int dotIndex = fileName.lastIndexOf(".");
            // Keeps two characters before the last dot along with the extension. Example: the
            // 41-char name "abcdefghijklmnopqrstuvwxyzabcdefghij.docx" gives ext "ij.docx" and end
            // = min(13, 34) = 13, which yields "abcdefghijklm...ij.docx". With no dot, or a dot
            // before index 2, ext is empty and the first 20 chars are kept.
            String ext = dotIndex >= 2 ? fileName.substring(dotIndex - 2) : "";
            int end = Math.max(0, Math.min(20 - ext.length(), fileName.length() - ext.length()));
            fileName = fileName.substring(0, end) + "..." + ext;
        }
        return fileName;
    }
}
