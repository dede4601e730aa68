/*
 * Carries one outgoing input bar message. The Type chosen at construction says which of the text,
 * photo, video or audio fields matter, and the rest are filled through setters.
 */
package com.mingle.global.model.inputbar;

import java.util.ArrayList;

public class InputBarData {
    /**
     * Fixed by the constructor; there is no setter.
     */
    private Type type;
    /**
     * Stays 0 until setFlashDuration is called.
     */
    private int flashDuration;

    private String textContent;

    /**
     * The getters and setters hand over these list objects themselves, so later changes to a list
     * that was passed in show up here.
     */
    private ArrayList<String> photoPaths;
    private ArrayList<String> photoNames;

    private String videoPath;
    private String videoName;

    private String audioPath;
    private String audioName;
    /**
     * Length of the audio clip in milliseconds; any field never set stays null or 0.
     */
    private int audioDurationInMillisecond;


    public InputBarData(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public int getFlashDuration() {
        return flashDuration;
    }

    public void setFlashDuration(int flashDuration) {
        this.flashDuration = flashDuration;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public ArrayList<String> getPhotoPaths() {
        return photoPaths;
    }

    public void setPhotoPaths(ArrayList<String> photoPaths) {
        this.photoPaths = photoPaths;
    }

    public ArrayList<String> getPhotoNames() {
        return photoNames;
    }

    public void setPhotoNames(ArrayList<String> photoNames) {
        this.photoNames = photoNames;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public String getAudioName() {
        return audioName;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public int getAudioDurationInMillisecond() {
        return audioDurationInMillisecond;
    }

    public void setAudioDurationInMillisecond(int audioDurationInMillisecond) {
        this.audioDurationInMillisecond = audioDurationInMillisecond;
    }

    /**
     * Selects which group of fields above a receiver should read.
     */
    public enum Type {
        TEXT,
        AUDIO,
        PHOTO,
        VIDEO
    }
}
