/*
 * Reports the outcome of creating or updating a post. It holds both the request Post and the
 * resulting WallPost, plus two flags set by the constructor.
 */
package com.mingle.twine.models.eventbus;

import com.mingle.twine.models.WallPost;
import com.mingle.twine.models.requests.Post;

public class CreateUpdatePostEvent {
    /**
     * True when the create or update succeeded; only this flag has a getter.
     */
    private boolean isCreateOrUpdateSuccess;
    private boolean isUpdate;
    private Post mPost;
    private WallPost mWallPost;

    public CreateUpdatePostEvent(WallPost wallPost, Post post, boolean update, boolean createOrUpdateSuccess) {
        this.mWallPost = wallPost;
        this.mPost = post;
        this.isUpdate = update;
        this.isCreateOrUpdateSuccess = createOrUpdateSuccess;
    }

    /**
     * Lets a sender change the create-or-update flag after construction.
     */
    public void setUpdate(boolean update) {
        this.isUpdate = update;
    }

    public boolean isCreateOrUpdateSuccess() {
        return this.isCreateOrUpdateSuccess;
    }
}
