/*
 * Mutable holder for class group, course and topic ids and names.
 */
package com.syremex.audiobase.model.course

class CheckUserCanPublishTopicVM(
    var classGroupId: Int = 0,
    var className: String = "",
    var courseId: Int = 0,
    var courseName: String = "",
    var topicId: Int = 0
)
