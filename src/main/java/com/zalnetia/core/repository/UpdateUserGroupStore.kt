/*
 * After a group update, finds the first group in the returned user model whose groupId matches the
 * requested one and saves it through the group DAO. If no group matches, nothing is written.
 */
package com.zalnetia.core.repository

import com.zalnetia.api.models.UserModel
import com.zalnetia.core.db.model.toGroup

internal class UpdateUserGroupStore(
    private val groupId: String,
    private val repository: AuthRepository,
) : (UserModel) -> Unit {
    override fun invoke(model: UserModel) {
        val group = model.userGroups.firstOrNull { it.groupId == groupId } ?: return
        repository.database.groupDao().updateGroup(group.toGroup())
    }
}
