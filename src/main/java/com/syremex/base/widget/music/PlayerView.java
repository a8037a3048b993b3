/*
 * A compact audio player view that wraps one MediaPlayer around a data-bound layout with a cover,
 * a name, time labels and a 0–100 seek bar. A source can be a saved background track, a local
 * file, a single recording URL, or a list of recording segments played back to back as one
 * timeline. Every source goes through setDataResource, which resets the player and prepares it
 * asynchronously. The prepared callback fixes the total time and starts playback only when
 * playerAuto is set. A 500 ms handler loop, started by start(), refreshes the bar and labels; on
 * completion the view moves to the next segment, loops, or reports finish.
 */
package com.syremex.base.widget.music;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.aliyun.player.alivcplayerexpand.util.TimeFormater;
import com.aliyun.svideo.common.utils.ThreadUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syremex.base.R;
import com.syremex.base.databinding.MusicPlayerBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.read.AudioUrl;
import com.syremex.base.model.read.Music;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.FileUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.LogUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class PlayerView extends RelativeLayout {

    public static int STATUS_IDLE = 0;
    public static int STATUS_START = 1;
    public static int STATUS_PAUSE = 2;
    public static int STATUS_FINISH = 3;

    public static int STATUS_PREPARE = 4;


    /**
     * Holds one of the STATUS_ values and is passed to playStatusChangeListener when it changes.
     */
    private int playStatus = STATUS_IDLE;

    private MusicPlayerBinding binding;

    private Context context;

    private BtnClickListener btnClickListener;

    private PlayStatusChangeListener playStatusChangeListener;

    private MediaPlayer.OnPreparedListener onPreparedListener;

    private OnSeekChangeListener onSeekChangeListener;

    private OnMusicChangeListener onMusicChangeListener;

    private MediaPlayer mediaPlayer;

    /**
     * When true, the prepared callback calls start(). Callers set it before each setDataResource.
     */
    private boolean playerAuto;

    private Handler handler;

    private Runnable runnable;

    private Music music;

    /**
     * Decides whether a single source replays from zero on completion. It is true for background
     * music and false for files and recordings.
     */
    private boolean isLoop;

    /**
     * Non-null only in segment mode. When set, the timer, the seek and the completion logic use
     * the combined timeline of all segments.
     */
    private List<AudioUrl> urlList;

    /**
     * Milliseconds. In list mode it is the sum of the segment durations; otherwise it is the
     * player duration read in the prepared callback.
     */
    private int totalTime;

    public PlayerView(Context context) {
        super(context);
        this.context = context;
        initPlayerView();

    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPlayerView();
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPlayerView();
    }

    /**
     * Order matters here: the binding must exist before setLocalMusic touches views, and the timer
     * and listeners are set up after the player is created.
     */
    private void initPlayerView(){
        mediaPlayer = new MediaPlayer();
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.music_player,this,true);
        Drawable bg = ContextCompat.getDrawable(getContext(), R.drawable.ic_seekbar_bg_read);
        Drawable thumb = ContextCompat.getDrawable(getContext(), R.drawable.ic_seekbar_read);
        binding.seekBar.setProgressDrawable(bg);
        binding.seekBar.setThumb(thumb);
        binding.seekBar.setMax(100);
        binding.seekBar.setProgress(0);
        setLocalMusic();
        initTimer();
        initListener();
    }

    /**
     * Loads the track saved under "read_music" and prepares it without auto-start, but only when
     * its cached file exists. Otherwise it shows the add-music state. If nothing is saved, any
     * Music already held in the field is used.
     */
    public void setLocalMusic(){

        String musicJson = SharedPreUtil.getJson("read_music");

        if (musicJson != null) {

            Gson gson = new Gson();

            music = gson.fromJson(musicJson,new TypeToken<Music>() {}.getType());

        }

        if (music != null){

            File file = new File(FileUtils.getFilePath(music.getMusicName()));

            if (file.exists()){

                setMusicCover(music.getMusicCoverUrl());

                setMusicName(music.getMusicName());

                emptyBackground(false);

                setPlayerAuto(false);

                urlList = null;

                setDataResource(FileUtils.getFilePath(music.getMusicName()));

                isLoop = true;
                
            }else {

                emptyBackground(true);
                
            }

        }else {

            emptyBackground(true);

        }

    }

    /**
     * A missing path is ignored and the current source stays loaded.
     */
    public void setFile(String path){

        File file = new File(path);

        if (file.exists()){

            setPlayerAuto(false);

            urlList = null;

            setDataResource(path);

            isLoop = false;

        }

    }

    public Music getMusic() {

        return music;

    }

    /**
     * Saves the choice, null included, and notifies the listener. For a non-null track it prefers
     * the cached local file over the remote URL.
     */
    public void setPlayerMusic(Music music){

        this.music = music;

        SharedPreUtil.putJson("read_music",music);

        if (onMusicChangeListener != null){

            onMusicChangeListener.onMusicChange(music);

        }

        if (music == null){

            emptyBackground(true);

        }else {

            setMusicCover(music.getMusicCoverUrl());

            setMusicName(music.getMusicName());

            emptyBackground(false);

            urlList = null;

            File file = new File(FileUtils.getFilePath(music.getMusicName()));

            if (file.exists()){

                setDataResource(FileUtils.getFilePath(music.getMusicName()));

            }else {

                setDataResource(music.getMusicUrl());

            }

            isLoop = true;

        }

    }

    public void setPlayerRecord(String url){

        if (url == null){

            return;

        }

        urlList = null;

        setDataResource(url);

        isLoop = false;

    }

    /**
     * Null or empty lists are ignored. Example: durations 30000, 40000 and 20000 give a totalTime
     * of 90000, and the first segment is loaded. playerAuto is left as it was.
     */
    public void setPlayerRecords(List<AudioUrl> audioUrls){

        if (audioUrls == null || audioUrls.size() == 0){

            return;

        }

        urlList = audioUrls;

        totalTime = 0;

        for (AudioUrl url : urlList){

            totalTime += url.getAudioDuration();

        }

        setPlayerAudio(urlList.get(0));

        isLoop = false;

    }

    private AudioUrl currentAudioUrl;

    private void setPlayerAudio(AudioUrl audioUrl){

        if (audioUrl == null){

            return;

        }

        currentAudioUrl = audioUrl;

        setDataResource(audioUrl.getReadAudio());

    }

    /**
     * Drops the seek and prepared listeners and returns to the saved background track.
     */
    public void resetPlayerView(){

        isLoop = false;

        playStatus = STATUS_IDLE;

        onSeekChangeListener = null;

        onPreparedListener = null;

        setLocalMusic();

    }

    private void initTimer() {

        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {

                if (mediaPlayer == null) {
                    return;
                }

                // The player position is relative to the current source. In list mode the
                // durations of all earlier segments are added. Example: 5000 into the second
                // segment, after a first segment of 30000, gives 35000 and progress
                // 100*35000/90000 = 38.
                float currentTime = mediaPlayer.getCurrentPosition();

                if (urlList != null && currentAudioUrl != null){

                    for (int index = 0; index < urlList.indexOf(currentAudioUrl); index ++){

                        currentTime += urlList.get(index).getAudioDuration();

                    }

                }

                int progress = totalTime > 0 ? (int) (100f * currentTime / totalTime) : 0;

                binding.seekBar.setProgress(progress);
                binding.tvMusicTimeCurrent.setText(TimeFormater.formatMs((long) currentTime)+"/");
                binding.tvMusicTime.setText(TimeFormater.formatMs(totalTime));

                if (mediaPlayer.isPlaying()){

                    binding.ivPlayerStatus.setImageResource(R.drawable.ic_read_pause);

                }else {

                    binding.ivPlayerStatus.setImageResource(R.drawable.ic_read_start);

                }

                // Reposts itself so updates run every 500 ms until stopTimer removes it.
                handler.postDelayed(this, 500);

                if (onSeekChangeListener != null){

                    onSeekChangeListener.onSeekChange(progress, currentTime, totalTime);

                }

            }
        };
    }

    /**
     * Unlike the timer, this returns the position within the current source only, not on the
     * combined timeline.
     */
    public int getCurrentPosition(){
        if (mediaPlayer!= null){
            return mediaPlayer.getCurrentPosition();
        }else {
            return 0;
        }
    }

    public int getDuration(){
        return totalTime;
    }

    private void startTimer() {
        // Removing first keeps a single pending loop when start() is called repeatedly.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 500);
    }

    private void stopTimer() {
        handler.removeCallbacks(runnable);
    }

    /**
     * Stays false until the first setDataSource, so resetPlayer skips stop and reset on a fresh
     * player.
     */
    private boolean hasDataSource = false;

    /**
     * An IOException from setDataSource is only logged; hasDataSource is not set and no prepare is
     * requested.
     */
    private void setDataResource(String url) {

        if (mediaPlayer != null) {

            try {

                resetPlayer();
                mediaPlayer.setDataSource(url);
                hasDataSource = true;

                onPrepare();

            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    private void resetPlayer(){
        if (!hasDataSource){
            return;
        }
        try {
            if (mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }
            mediaPlayer.reset();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setPlayerAuto(boolean playerAuto) {
        this.playerAuto = playerAuto;
    }

    public void onPrepare(){
        if (mediaPlayer != null){
            // Returns at once; playback waits for the prepared callback.
            mediaPlayer.prepareAsync();
        }
    }

    public void start() {

        if (mediaPlayer != null) {

            // A pending seek is applied only when it falls inside the prepared duration. Values
            // outside (0, duration] stay pending.
            if (seekTo > 0 && seekTo <= mediaPlayer.getDuration()){

                mediaPlayer.seekTo((int) seekTo);

                seekTo = 0;

                Log.d("music","---start seekTo == " + seekTo);

            }

            mediaPlayer.start();

            startTimer();

            playStatus = STATUS_START;

            if (playStatusChangeListener != null){

                playStatusChangeListener.statusChange(playStatus);

            }

        }

    }

    /**
     * Starts playback without applying a pending seek and without starting the progress timer.
     */
    public void startRecord(){

        if (mediaPlayer != null) {

            mediaPlayer.start();

            playStatus = STATUS_START;

            if (playStatusChangeListener != null){

                playStatusChangeListener.statusChange(playStatus);

            }

        }


    }

    public void pause() {

        // Does nothing when not playing, so no status callback fires.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {

            mediaPlayer.pause();

            playStatus = STATUS_PAUSE;

            if (playStatusChangeListener != null){

                playStatusChangeListener.statusChange(playStatus);

            }

        }

    }

    public void restart(boolean restart) {

        if (mediaPlayer != null) {

            // Clears any pending seek so that the start() below does not jump away from zero.
            seekTo = 0;

            mediaPlayer.seekTo(0);

            if (restart){

                start();

            }

        }

    }

    /**
     * Releases the player and reports STATUS_IDLE, then stops the progress loop and drops the
     * handler and the runnable.
     */
    public void onDestroy() {

        if (mediaPlayer != null) {

            mediaPlayer.stop();

            mediaPlayer.release();

            playStatus = STATUS_IDLE;

            if (playStatusChangeListener != null){

                playStatusChangeListener.statusChange(playStatus);

            }

        }

        stopTimer();

        handler = null;

        runnable = null;

    }

    public boolean isPlaying() {

        return mediaPlayer != null && mediaPlayer.isPlaying();

    }

    public int getPlayStatus() {

        return playStatus;

    }

    private void initListener(){

        // A debounced tap on the cover toggles between pause and start.
        ClickUtils.applySingleDebouncing(binding.rlCover, v -> {

            if (mediaPlayer == null){

                return;

            }

            if (mediaPlayer.isPlaying()){

                pause();

            }else {

                start();

            }

        });

        binding.tvAddMusic.setOnClickListener(v->{

            if (btnClickListener != null){

                btnClickListener.addMusicClick();

            }

        });

        // The switch button fires the same addMusicClick callback as the add button.
        binding.tvSwitchMusic.setOnClickListener(v->{

            if (btnClickListener != null){

                btnClickListener.addMusicClick();

            }

        });

        // The text label forwards to the icon, so both clear in the same way.
        binding.getRoot().findViewById(R.id.tv_clear_music).setOnClickListener(v -> binding.ivClearMusic.performClick());
        binding.ivClearMusic.setOnClickListener(v->{

            setPlayerMusic(null);

            // The music field is already null here because setPlayerMusic(null) has just run.
            EventBusUtils.post(new MessageEvent<>(music, 3249));

        });

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                LogUtils.d("music","----OnPrepared---duration == ");

                playStatus = STATUS_PREPARE;

                // In list mode totalTime already holds the segment sum, so only single sources
                // take the player's duration. The timer later rewrites this label with totalTime.
                if (urlList == null){

                    totalTime = mediaPlayer.getDuration();

                }

                binding.tvMusicTime.setText(TimeFormater.formatMs(mediaPlayer.getDuration()));

                if (onPreparedListener != null){

                    onPreparedListener.onPrepared(mediaPlayer);

                }

                if (playerAuto){

                    start();

                }

            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                // In segment mode it advances to the next segment with auto-start. After the last
                // segment it reloads the first one without auto-start and reports finish.
                if (urlList != null && currentAudioUrl != null){

                    int currentId = urlList.indexOf(currentAudioUrl);

                    if (currentId < (urlList.size() - 1)){

                        setPlayerAuto(true);

                        setPlayerAudio(urlList.get(currentId + 1));

                    }else {

                        playStatus = STATUS_FINISH;

                        setPlayerAuto(false);

                        setPlayerAudio(urlList.get(0));

                        if (playStatusChangeListener != null){

                            playStatusChangeListener.statusChange(STATUS_FINISH);

                        }

                    }

                }else {

                    playStatus = STATUS_FINISH;

                    if (playStatusChangeListener != null){

                        playStatusChangeListener.statusChange(STATUS_FINISH);

                    }

                    // Rewinds, and plays again only when isLoop is true.
                    restart(isLoop);

                }

            }
        });

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {

                // Returning false makes MediaPlayer call the completion listener afterwards, so
                // errors take the completion path.
                return false;

            }
        });

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Seeks only when the drag is released, not on each progress change.
                seekTo(seekBar.getProgress());

            }
        });

    }

    private float seekTo;

    public void seekTo(int progress){

        if (mediaPlayer != null){

            Log.d("music","---progress == " + progress);

            if (urlList != null && currentAudioUrl != null){

                // Integer arithmetic before the value is stored as a float: 90000*50/100 = 45000.
                seekTo = totalTime * progress / 100 ;

                AudioUrl foundAudio = null;

                // Subtracts segment durations until the remainder goes negative, then restores the
                // last one. Example: 45000-30000 = 15000, then 15000-40000 < 0, so the result is
                // 15000 into the second segment.
                for (AudioUrl audioUrl : urlList){

                    float tempTime = seekTo - audioUrl.getAudioDuration();

                    seekTo = tempTime;

                    if (tempTime < 0){

                        seekTo = tempTime + audioUrl.getAudioDuration();

                        foundAudio = audioUrl;

                        break;

                    }

                }

                // Reached when no segment takes the remainder negative, for example progress 100
                // with 90000 leaves exactly 0 after the last segment. The last segment is then
                // chosen at its full duration.
                if (foundAudio == null){

                    foundAudio = urlList.get(urlList.size() - 1);

                    seekTo = foundAudio.getAudioDuration();

                }

                // For the same segment the view seeks directly. Otherwise it loads the target with
                // auto-start, and start() applies the pending seekTo after the prepare.
                if (foundAudio.getReadAudio().equals(currentAudioUrl.getReadAudio())){

                    Log.d("music","---seekTo == " + seekTo);

                    mediaPlayer.seekTo((int) seekTo);

                    start();

                }else {

                    setPlayerAuto(true);

                    setPlayerAudio(foundAudio);

                    Log.d("music","---setPlayerAudio == " + seekTo);

                }

            }else {

                // Progress is capped at 99. Example: a duration of 200000 at progress 100 seeks to
                // 198000, not to the very end.
                mediaPlayer.seekTo(mediaPlayer.getDuration() * (Math.min(progress, 99)) / 100);

                start();

            }

        }

    }

    public void setMusicName(String musicName){

        if (binding != null){

            binding.tvMusicName.setText(musicName);

        }

    }

    public void setMusicCover(String musicCover){

        if (binding != null){

            GlideUtils.getInstance(context).setImage(musicCover)
                    .setCircleTransformation(true, ScreenUtil.dip2px(context,2f),getResources().getColor(R.color.color_f5f5f5))
                    .setPlaceholder(R.drawable.ic_default_1_1)
                    .setError(R.drawable.ic_default_1_1)
                    .into(binding.ivCover);

        }

    }

    /**
     * Skips the work when the requested state is already showing. Otherwise it resets the player,
     * which clears the loaded source, and switches the backgrounds and visibility on the UI
     * thread.
     */
    public void emptyBackground(boolean empty){

        if (empty && binding.tvAddMusic.getVisibility() == VISIBLE){

            return;

        }

        if (!empty && binding.rlMusicPlayer.getVisibility() == VISIBLE){

            return;

        }

        resetPlayer();

        //主线程额外修改
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (empty){

                    binding.rlMusic.setBackgroundResource(R.drawable.bg_read_music_add);
                    binding.tvAddMusic.setVisibility(VISIBLE);
                    binding.rlMusicPlayer.setVisibility(GONE);

                }else {

                    binding.rlMusic.setBackgroundResource(R.drawable.ic_white_shadow);
                    binding.tvAddMusic.setVisibility(GONE);
                    binding.rlMusicPlayer.setVisibility(VISIBLE);

                }

            }
        });

    }

    public void setBtnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    public void setPlayStatusChangeListener(PlayStatusChangeListener playStatusChangeListener) {
        this.playStatusChangeListener = playStatusChangeListener;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener onPreparedListener){

        this.onPreparedListener = onPreparedListener;

    }

    public void setOnSeekChangeListener(OnSeekChangeListener onSeekChangeListener){

        this.onSeekChangeListener = onSeekChangeListener;

    }

    public void setOnMusicChangeListener(OnMusicChangeListener onMusicChangeListener){

        this.onMusicChangeListener = onMusicChangeListener;

    }

    /**
     * 录音时的紧凑样式：不显示进度条
     */
    public void setCompactRecordMode(boolean compact){

        binding.seekBar.setVisibility(compact ? GONE : VISIBLE);

    }

    public interface OnMusicChangeListener{

        void onMusicChange(Music music);

    }

    public interface BtnClickListener{

        void addMusicClick();

    }

    public interface PlayStatusChangeListener{

        /**
         * The status is one of the STATUS_ values.
         */
        void statusChange(int status);

    }

    public interface OnSeekChangeListener{

        /**
         * Progress runs from 0 to 100. Times are milliseconds on the combined timeline in list
         * mode.
         */
        void onSeekChange(int progress, float currentTime, float totalTime);

    }

}
