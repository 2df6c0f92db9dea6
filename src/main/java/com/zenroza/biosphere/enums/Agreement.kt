/*
 * Maps each agreement kind to the string key held in its agreement field.
 */
package com.zenroza.biosphere.enums

enum class Agreement(val agreement: String) {
    // 用户协议
    USER_AGREEMENT("user_agreement"),

    // 隐私协议
    PRIVACY_AGREEMENT("privacy_agreement"),

    // 课程协议
    COURSE_ISSUE("course_issue"),

    // 资料协议
    DOCS_ISSUE("docs_issue")


}
