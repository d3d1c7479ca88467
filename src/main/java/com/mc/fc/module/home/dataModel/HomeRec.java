/*
 * Holds the home screen's data as read-only fields with nested Auth and Remind records. The class
 * has no setters, so the fields are filled from outside. Any field may be absent: the object
 * fields and lists then read as null, and the booleans read as false. Amounts, days and counts are
 * kept as text, so a reader converts them before doing arithmetic.
 */
package com.mc.fc.module.home.dataModel;

import com.mc.fc.module.home.viewModel.StartPageBean;

import java.util.List;

/**
 * @desc ${首页数据} The answer of borrow/findIndex.htm: the credit and term choices of a user without
 * a loan, or the progress of the current loan.
 */
public class HomeRec {

    /**
     * A primitive, so a missing value reads as false.
     */
    private boolean pwd;
    /**
     * Bounds as text; a reader parses them before comparing.
     */
    private String minDays;
    private String maxDays;
    private String minCredit;
    private String maxCredit;
    private String borrowId;
    private String customerServicePhone;
    private String serviceTime;
    private String synthesizeServiceFee;
    /**
     * borrow and repay read as false when absent, like pwd.
     */
    private boolean borrow;
    private boolean repay;
    /**
     * These lists are null, not empty, when the answer omits them, so a reader checks for null
     * before iterating.
     */
    private List<String> creditList;
    private List<String> dayList;
    private List<String> interests;
    private String fee;
    private String cardNo;
    private String cardId;
    private String cardName;
    private String title;
    /**
     * Text as well; the nested Auth has its own total field.
     */
    private String total;
    private String loanCeiling;
    private String count;
    private Auth auth;
    /**
     * Both banner lists hold StartPageBean entries and may be null.
     */
    private List<StartPageBean> midBanner;
    private List<StartPageBean> roundPlays;
    /**
     * The progress steps of the current loan, each a LoanProgressRec.
     */
    private List<LoanProgressRec> list;
    /**
     * The reminders that HomeFrag needs calendar permissions for.
     */
    private List<Remind> remindRepayList;

    public boolean isPwd() {
        return pwd;
    }

    public String getMinDays() {
        return minDays;
    }

    public String getMaxDays() {
        return maxDays;
    }

    public String getMinCredit() {
        return minCredit;
    }

    public String getMaxCredit() {
        return maxCredit;
    }

    public String getBorrowId() {
        return borrowId;
    }

    public String getCustomerServicePhone() {
        return customerServicePhone;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public String getSynthesizeServiceFee() {
        return synthesizeServiceFee;
    }

    public boolean isBorrow() {
        return borrow;
    }

    public boolean isRepay() {
        return repay;
    }

    public List<String> getCreditList() {
        return creditList;
    }

    public List<String> getDayList() {
        return dayList;
    }

    public List<String> getInterests() {
        return interests;
    }

    public String getFee() {
        return fee;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal() {
        return total;
    }

    public String getLoanCeiling() {
        return loanCeiling;
    }

    public String getCount() {
        return count;
    }

    public Auth getAuth() {
        return auth;
    }

    public List<StartPageBean> getMidBanner() {
        return midBanner;
    }

    public List<StartPageBean> getRoundPlays() {
        return roundPlays;
    }

    public List<LoanProgressRec> getList() {
        return list;
    }

    public List<Remind> getRemindRepayList() {
        return remindRepayList;
    }

    /** 认证进度: qualified "0" marks the required steps as done. */
    public static class Auth {
        /**
         * A string, so the check against "0" compares text rather than numbers.
         */
        private String qualified;
        private String result;
        private String total;

        public String getQualified() {
            return qualified;
        }

        public String getResult() {
            return result;
        }

        public String getTotal() {
            return total;
        }
    }

    /** 还款提醒, written to the calendar; date is "yyyy-MM-dd HH:mm". */
    public static class Remind {
        private String title;
        private String desc;
        /**
         * Text in the stated format; a reader parses it before using it as a time.
         */
        private String date;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getDate() {
            return date;
        }
    }
}
