/*
 * Holds one category row: its id, display name and date value.
 */
package com.evmerio.husbandmessages

data class ValentineCategory(
    val c_id: Int,
    val category_name: String,
    val date: Int
)
