/*
 * Stand-in for SenseID OCR's IdCardInfo (SenseTime SDK, not served): a scanned card. The camera
 * and OCR are not rebuilt, so the run fills the fields with what the camera would see and hands
 * the card to IdCardApi.setScanResult.
 */
package com.sensetime.senseid.sdk.ocr.id;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class IdCardInfo {
    /** 0 both sides, 1 front, 2 back. */
    public int side;
    public String name, gender, nation, birthdayYear, birthdayMonth, birthdayDay, address, number;
    public String authority, timeLimit;
    public IdCardSource frontImageType, backImageType;
    public Bitmap frontImage, backImage;
    public Rect photoRect, nameRect, numberRect;

    public int getSide() {
        return side;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getNation() {
        return nation;
    }

    public String getBirthdayYear() {
        return birthdayYear;
    }

    public String getBirthdayMonth() {
        return birthdayMonth;
    }

    public String getBirthdayDay() {
        return birthdayDay;
    }

    public String getAddress() {
        return address;
    }

    public String getNumber() {
        return number;
    }

    public String getAuthority() {
        return authority;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public IdCardSource getFrontImageType() {
        return frontImageType;
    }

    public IdCardSource getBackImageType() {
        return backImageType;
    }

    public Bitmap getFrontImage() {
        return frontImage;
    }

    public Bitmap getBackImage() {
        return backImage;
    }

    public Rect getPhotoRect() {
        return photoRect;
    }

    public Rect getNameRect() {
        return nameRect;
    }

    public Rect getNumberRect() {
        return numberRect;
    }
}
