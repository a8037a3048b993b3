package com.syremex.base.model.course

/**
 * Every field has a default, so a no-argument instance is fully initialized.
 */
class TopicShareInfoMV {
    var id = 0 //节点id
    var title = "" //节点标题
    var topicDesc = "" //节点描述
    var userIds: List<Int> = emptyList() // 用户Ids
    var joinUserTotal = 0 // 参与人数
    var linkCount = 0
}
