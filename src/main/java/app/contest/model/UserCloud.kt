/*
 * Holds one user's profile, balances and social counts as mutable fields, each with a default, so
 * an instance can be built with no arguments and filled in field by field.
 */
package app.contest.model

import java.util.Date

/**
 * Equality and copy cover every field listed here; followingCount is stored on its own and is not
 * computed from followingIdList.
 */
data class UserCloud(
        var userId: String?=null,
        var name: String?=null,
        var username: String?=null,
        var emailId: String?=null,
        var pic: String?=null,
        var gender: String?=null,
        var mobile: String?=null,
        var cashRedeemable: Float=0f,
        var pan: String?=null,
        var referralCode: String?=null,
        var referredBy: String?=null,
        var coins: Long=0,
        var gems: Long=0,
        var winsTotal: Long=0,
        var gamesTotal: Long=0,
        var verified: Boolean=false,
        var signature: String?=null,
        var followerCount: Long=0,
        var followingIdList: List<String> = arrayListOf(),
        var followingCount: Long=0,
        var lastOnlineTime: Date?=null,
        var createTimestamp: Date?=null)
