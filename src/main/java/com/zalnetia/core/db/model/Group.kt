package com.zalnetia.core.db.model

import com.zalnetia.api.models.UserModel

/**
 * A new group row (generatedId 0, so the database assigns one); a missing description becomes "".
 */
fun UserModel.UserGroupModel.toGroup(): Group =
    Group(0, groupId, groupDescription ?: "", userConfigurable, isUserMember)
