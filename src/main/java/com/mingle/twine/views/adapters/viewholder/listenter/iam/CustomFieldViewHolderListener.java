/*
 * Requests raised by custom field view holders: open the camera for a field, pass on a booth
 * number string, or start registration.
 */
package com.mingle.twine.views.adapters.viewholder.listenter.iam;

import com.mingle.twine.models.twine.onboarding.iam.IAmCustomField;

public interface CustomFieldViewHolderListener {

    void requestOpenCamera(IAmCustomField customField);

    void requestBoothNumber(String boothNumber);

    void requestRegister();

}
