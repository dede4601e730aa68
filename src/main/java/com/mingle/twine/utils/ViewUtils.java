package com.mingle.twine.utils;

public class ViewUtils {
}
