package com.mingle.twine.models.response;

/**
 * The answer to a vote or unvote. The screens only look at whether it succeeded.
 */
public class Voted {
}
