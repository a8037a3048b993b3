/*
 * Plays local voice recordings for VoicePlayerView items through one shared MediaPlayer, and
 * switches output between loudspeaker and earpiece. The player is created on the first play(),
 * which first routes audio to the loudspeaker. release() restores the normal audio mode and clears
 * all state, so the next play() sets everything up again. _voiceView and _isPause record which
 * item owns the player and whether it is paused. A second tap on the same item pauses it, a third
 * resumes it, and a tap on another item stops the first and loads the new file.
 */
package com.syremex.base.utils.voice;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.syremex.base.BaseApplication;
import com.syremex.base.utils.StringUtils;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 音频播放管理类
 */

public class VoicePlayer {
	/**
	 * Shared instance, created on the first getInstance() call.
	 */
	private static VoicePlayer voicePlayer;
	private FileInputStream mFIS;
	private FileDescriptor mFD;
	private VoicePlayerView _voiceView;
	private MediaPlayer mp;
	private boolean _isInited = false;
	private boolean _isPause = false;
	private Activity activity;
	private boolean mIsEarPhoneOn = false; // 听筒开关
	private long _startTime;

	public static VoicePlayer getInstance() {
		if (voicePlayer == null) {
			synchronized (VoicePlayer.class) {
				if (voicePlayer == null) {
					voicePlayer = new VoicePlayer();
				}
			}
		}
		return voicePlayer;
	}

	/**
	 * After the first call this does nothing until release() clears _isInited. The loudspeaker
	 * routing runs before mp exists, so the stop() it triggers finds no player.
	 */
	private void initMedisPlayer() {
		if (_isInited) {
			return;
		}
		// 初始化开启扬声器
		setAudioPlayByEarPhone(0);
		_isInited = true;
		mp = new MediaPlayer();
		// play() replaces STREAM_RING before each prepare.
		mp.setAudioStreamType(AudioManager.STREAM_RING);
		mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			public boolean onError(MediaPlayer mp, int what, int extra) {
				return false;
			}
		});
	}

	/**
	 * Set on each start or resume. VoicePlayerView compares it with its download start time to
	 * decide whether to auto-play.
	 */
	public long get_startTime() {
		return _startTime;
	}

	/**
	 * 暂停当前播放的录音
	 */
	public void stop() {
		// Pauses rather than resets, so play() on the same item can resume from the same position.
		if (mp != null && mp.isPlaying()) {
			mp.pause();
			_isPause = true;
			if (_voiceView != null) {
				_voiceView.stopAnim();
			}
		}
	}

	public void stop(VoicePlayerView view) {
		if (view == null
				|| StringUtils.isEmpty(view.get_nativePath())) {
			return;
		}
		if (_voiceView != null && !StringUtils.isEmpty(_voiceView.get_nativePath())
				&& mp != null && mp.isPlaying()
				&& _voiceView != null) {
			// Acts only when the given view owns the player and it is playing. The reset drops the
			// source, so the next play() loads the file from the start.
			if (_voiceView == view
					&& _voiceView.get_nativePath().equals(view.get_nativePath())) {
				mp.reset();
				_voiceView.stopAnim();
				_isPause = false;
			}
		}
	}
	
	/**
	 * 释放媒体播放器
	 */
	public void release() {
		if (mp != null) {
			// Only a player that was set up switched the mode, so only it restores the mode.
			AudioManager audioManager = (AudioManager) BaseApplication.
					_application.getSystemService(Context.AUDIO_SERVICE);
			audioManager.setMode(AudioManager.MODE_NORMAL);
			mp.release();
			mp = null;
			_voiceView = null;
			_isPause = false;
			// Clearing the flag makes the next play() run initMedisPlayer again.
			_isInited = false;
		}
	}

	public boolean ismIsEarPhoneOn() {
		return mIsEarPhoneOn;
	}

	public void setmIsEarPhoneOn(boolean mIsEarPhoneOn) {
		this.mIsEarPhoneOn = mIsEarPhoneOn;
		// Switching output pauses whatever is playing.
		stop();
	}

	/**
	 * 播放语音(语音播放的主要方法)
	 */

	public void play(Activity activity, VoicePlayerView view) {
		if (activity == null || view == null
				|| StringUtils.isEmpty(view.get_nativePath())) {
			return;
		}
		this.activity = activity;
		initMedisPlayer();
		if (mp.isPlaying()) {
			if (_voiceView != null && _voiceView == view
					&& _voiceView.get_nativePath().equals(view.get_nativePath())) {
				mp.pause();
				_voiceView.stopAnim();
				_isPause = true;
				return;
			} else {
				// Another item is playing: stop it and its animation, then fall through to load
				// the new file.
				mp.stop();
				_voiceView.stopAnim();
			}
		}

		// The same item was paused, so resume without reloading.
		if (_isPause && _voiceView != null
				&& _voiceView == view
				&& _voiceView.
				get_nativePath().equals(view.get_nativePath())) {
			_voiceView.startAnim();
			mp.start();
			_startTime = System.currentTimeMillis();
			return;
		}
		// Ownership moves to the new view before the try, so exception() can stop its animation.
		_voiceView = view;
		_isPause = false;
		try {
			mp.reset();
			mFIS = new FileInputStream(_voiceView.get_nativePath());
			mFD = mFIS.getFD();
			mp.setDataSource(mFD);
			// The stream type is chosen only when a source is loaded, following the earpiece flag.
			if (mIsEarPhoneOn == true) {
				mp.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
			} else {
				mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
			}
			// prepare() blocks; start() and _startTime are handled in the prepared listener below,
			// not here.
			mp.prepare();
			// 异步prepare时需要用这个监听，同步prepare在调用start()前需要一个prepared()方法回调
			mp.setOnPreparedListener(mediaPlayer -> {
                _voiceView.startAnim();
                mediaPlayer.start();
                _startTime = System.currentTimeMillis();
            });
			// After playback finishes, reset and clear the pause flag so the next tap loads the
			// file from the start.
			mp.setOnCompletionListener(mediaPlayer -> {
                _voiceView.stopAnim();
                mediaPlayer.reset();
                _isPause = false;
            });

		} catch (Exception e) {
			e.printStackTrace();
			exception();
		} finally{
			try {
				// setDataSource has returned, so the stream can be closed; MediaPlayer does not
				// need the caller's descriptor after that call.
				if (mFIS != null){
					mFIS.close();
				}
			} catch (IOException ex) {
				ex.printStackTrace();
				exception();
			}
		}
	}

	private void exception() {
		_voiceView.stopAnim();
		mp.reset();
		_isPause = false;
	}

	/**
	 * 切换听筒/扬声器播放，state为0时使用扬声器，否则使用听筒
	 */
	public void setAudioPlayByEarPhone(int state) {
		AudioManager audioManager = (AudioManager) BaseApplication.
				_application.getSystemService(Context.AUDIO_SERVICE);
		// Read before the mode switch, so the earpiece branch puts back the volume from before
		// this call.
		int currVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
		audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
		// Any nonzero state selects the earpiece. The loudspeaker branch raises call volume to its
		// maximum.
		if (state == 0) {
			setmIsEarPhoneOn(false);
			audioManager.setSpeakerphoneOn(true);
			audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
					audioManager.getStreamMaxVolume(
							AudioManager.STREAM_VOICE_CALL), 0);
		} else {
			setmIsEarPhoneOn(true);
			audioManager.setSpeakerphoneOn(false);
			audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
					currVolume, 0);
		}
	}
}
