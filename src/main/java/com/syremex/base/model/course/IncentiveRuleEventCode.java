package com.syremex.base.model.course;

public enum IncentiveRuleEventCode {
    // 签到抽奖
    C_01,
    // 扫码抽奖
    C_02,
    // 积分晒图
    C_03,
    // 积分分享
    C_04,
    // 积分听课
    C_05,
    ;

    /**
     * Derives the code from the constant name by replacing underscores with hyphens, for example
     * C_03 becomes "C-03".
     */
    public String code() {
        return this.name().replace('_', '-');
    }
}
