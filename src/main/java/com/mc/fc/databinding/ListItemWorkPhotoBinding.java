/*
 * Binds one work-photo tile to a CreditWorkPhotoVM and keeps observing it. setWorkPhoto registers
 * the view model as observed field 0. Property changes then arrive through onFieldChange, and
 * onChangeWorkPhoto turns each property id into its own dirty bit. executeBindings reads only the
 * values whose bits are set and updates only the matching views: the uploaded icon, the photo
 * image, the upload button and the complete text. Construction goes through inflate or bind, which
 * check the list_item_work_photo root tag. All dirty bits are read and written under the instance
 * lock.
 */
package com.mc.fc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mc.fc.R;
import com.mc.fc.common.binding.BindingAdapters;
import com.mc.fc.module.mine.viewModel.CreditWorkPhotoVM;

public class ListItemWorkPhotoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView uploadedIcon;
    public final ImageView photoImage;
    public final ImageView uploadButton;
    private final RelativeLayout rootLayout;
    private final TextView completeText;
    // variables
    private CreditWorkPhotoVM workPhoto;
    /**
     * Bits: 0x1 whole view model replaced or fieldId 0, 0x2 fieldId 98, 0x4 fieldId 40, 0x8
     * fieldId 43, 0x10 fieldId 97, 0x20 full refresh from invalidateAll. Together they make the
     * 0x3f mask used in executeBindings.
     */
    private long dirtyFlags = -1;

    public ListItemWorkPhotoBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 tells the superclass there is one observed field slot, which setWorkPhoto fills as
        // slot 0.
        super(bindingComponent, root, 1);
        // Five tagged views are expected: 0 the root RelativeLayout, 1 the photo, 2 the complete
        // text, 3 the uploaded icon and 4 the upload button.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.uploadedIcon = (ImageView) bindings[3];
        this.uploadedIcon.setTag(null);
        this.photoImage = (ImageView) bindings[1];
        this.photoImage.setTag(null);
        this.uploadButton = (ImageView) bindings[4];
        this.uploadButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.completeText = (TextView) bindings[2];
        this.completeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 44:
                setWorkPhoto((CreditWorkPhotoVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setWorkPhoto(CreditWorkPhotoVM workPhoto) {
        // Registering before storing the field moves the property-change listener from the old
        // view model to the new one. Passing null leaves nothing observed.
        updateRegistration(0, workPhoto);
        this.workPhoto = workPhoto;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public CreditWorkPhotoVM getWorkPhoto() {
        return this.workPhoto;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWorkPhoto((CreditWorkPhotoVM) object, fieldId);
        }
        return false;
    }
    // Maps a changed property id of the view model to its dirty flag
    private boolean onChangeWorkPhoto(CreditWorkPhotoVM workPhoto, int fieldId) {
        // A true return tells the superclass that a bit was set and a rebind is needed. A property
        // id not listed falls through to false and is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final CreditWorkPhotoVM workPhoto = this.workPhoto;
        int workPhotoIsUpload = 0;
        java.lang.String workPhotoUrl = null;
        int workPhotoUploadEnable = 0;
        int workPhotoIsComplete = 0;

        // 0x3f is every defined bit, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


                    // Each read has its own mask: the view model bit 0x1, the refresh bit 0x20,
                    // and that property's own bit. For example, a fieldId 98 change sets only 0x2,
                    // so only the 0x23 mask matches. Only the url is read and only the photo
                    // reloads, while the three visibilities are left untouched.
                    if ((dirtyFlags & 0x29L) != 0 && workPhoto != null) {
                                // read workPhoto.isUpload
                                workPhotoIsUpload = workPhoto.getIsUpload();
                    }
                    if ((dirtyFlags & 0x23L) != 0 && workPhoto != null) {
                                // read workPhoto.url
                                workPhotoUrl = workPhoto.getUrl();
                    }
                    if ((dirtyFlags & 0x31L) != 0 && workPhoto != null) {
                                // read workPhoto.uploadEnable
                                workPhotoUploadEnable = workPhoto.getUploadEnable();
                    }
                    if ((dirtyFlags & 0x25L) != 0 && workPhoto != null) {
                                // read workPhoto.isComplete
                                workPhotoIsComplete = workPhoto.getIsComplete();
                    }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The getter values go straight to setVisibility, so they must be View visibility
            // constants. With a null view model they stay 0, which is View.VISIBLE.
            this.uploadedIcon.setVisibility(workPhotoIsUpload);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // loadImage from BindingAdapters receives the url, which is null when the view model
            // is null, and null for both drawable arguments.
            BindingAdapters.loadImage(this.photoImage, workPhotoUrl, (Drawable) null, (Drawable) null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.uploadButton.setVisibility(workPhotoUploadEnable);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.completeText.setVisibility(workPhotoIsComplete);
        }
    }
    public static ListItemWorkPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemWorkPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListItemWorkPhotoBinding)DataBindingUtil.<ListItemWorkPhotoBinding>inflate(inflater, R.layout.list_item_work_photo, root, attachToRoot, bindingComponent);
    }
    public static ListItemWorkPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemWorkPhotoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_work_photo, null, false), bindingComponent);
    }
    public static ListItemWorkPhotoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemWorkPhotoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for list_item_work_photo passes. Otherwise it throws, and the found
        // tag appears in the message.
        if (!"layout/list_item_work_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemWorkPhotoBinding(bindingComponent, view);
    }

}
