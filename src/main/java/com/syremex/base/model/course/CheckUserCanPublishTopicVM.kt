/*
 * Mutable holder linking a topic to its class group and course.
 */
package com.syremex.base.model.course

class CheckUserCanPublishTopicVM(
    var classGroupId: Int = 0,
    var className: String = "",
    var courseId: Int = 0,
    var courseName: String = "",
    var topicId: Int = 0
)
