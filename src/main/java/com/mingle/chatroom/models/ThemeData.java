/*
 * Mutable bundle of theme values: a theme name, text style and background, action bar, status bar
 * and bottom colors, a color for time or name labels, and separate background and text colors for
 * left, left-mention and right entries, plus dating and community flags. It has no constructor and
 * no logic, so every string starts null and every flag false until a caller sets it, and values
 * are stored exactly as given.
 */
package com.mingle.chatroom.models;

public class ThemeData {

    /**
     * Strings are held verbatim; nothing here checks that a color value is well formed.
     */
    private String name;
    private String textStyle;
    private String background;
    private String actionbarColor;
    private String actionBarTextColor;
    private String bottomIconColor;
    private String bottomBackground;
    /**
     * isDating and isCommunity are set independently, so both can be true at once.
     */
    private boolean isDating;
    private boolean isCommunity;
    private String statusBarColor;
    /**
     * This flag is kept apart from statusBarColor; the class does not derive it from the color.
     */
    private boolean isStatusBarDark;
    private String timeOrNameColor;
    /**
     * The left and right fields are independent; setting the left background does not affect the
     * mention or right values.
     */
    private String leftBackground;
    private String leftTextColor;
    private String leftMentionBackground;
    private String leftMentionTextColor;
    private String rightBackground;
    private String rightTextColor;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCommunity(boolean community) {
        isCommunity = community;
    }

    public boolean isDating() {
        return isDating;
    }

    public void setDating(boolean dating) {
        isDating = dating;
    }


    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getTextStyle() {
        return textStyle;
    }

    public void setTextStyle(String textStyle) {
        this.textStyle = textStyle;
    }

    public String getActionbarColor() {
        return actionbarColor;
    }

    public void setActionbarColor(String actionbarColor) {
        this.actionbarColor = actionbarColor;
    }

    public String getActionBarTextColor() {
        return actionBarTextColor;
    }

    public void setActionBarTextColor(String actionBarTextColor) {
        this.actionBarTextColor = actionBarTextColor;
    }

    public void setBottomBackground(String bottomBackground) {
        this.bottomBackground = bottomBackground;
    }

    public String getBottomIconColor() {
        return bottomIconColor;
    }

    public void setBottomIconColor(String bottomIconColor) {
        this.bottomIconColor = bottomIconColor;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public void setStatusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public boolean isStatusBarDark() {
        return isStatusBarDark;
    }

    public void setStatusBarDark(boolean statusBarDark) {
        isStatusBarDark = statusBarDark;
    }

    /**
     * timeOrNameColor has its own setter and getter and is not tied to leftTextColor or
     * rightTextColor.
     */
    public void setTimeOrNameColor(String timeOrNameColor) {
        this.timeOrNameColor = timeOrNameColor;
    }

    public String getTimeOrNameColor() {
        return timeOrNameColor;
    }

    public void setLeftBackground(String leftBackground) {
        this.leftBackground = leftBackground;
    }

    public String getLeftBackground() {
        return leftBackground;
    }

    public void setLeftTextColor(String leftTextColor) {
        this.leftTextColor = leftTextColor;
    }

    public String getLeftTextColor() {
        return leftTextColor;
    }

    public void setLeftMentionBackground(String leftMentionBackground) {
        this.leftMentionBackground = leftMentionBackground;
    }

    public String getLeftMentionBackground() {
        return leftMentionBackground;
    }

    public void setLeftMentionTextColor(String leftMentionTextColor) {
        this.leftMentionTextColor = leftMentionTextColor;
    }

    public String getLeftMentionTextColor() {
        return leftMentionTextColor;
    }

    public void setRightBackground(String rightBackground) {
        this.rightBackground = rightBackground;
    }

    public String getRightBackground() {
        return rightBackground;
    }

    public void setRightTextColor(String rightTextColor) {
        this.rightTextColor = rightTextColor;
    }

    public String getRightTextColor() {
        return rightTextColor;
    }
}
