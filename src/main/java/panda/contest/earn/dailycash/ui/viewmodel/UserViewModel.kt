/*
 * Keeps the signed-in user's profile, cash history and login state for the UI, and wraps the
 * Firestore reads and writes that change a user's coins, gems, referral, follows and redemptions.
 * Getting the current user's live data signs in anonymously when no account exists, saves a
 * starter record, and then attaches snapshot listeners that push each change into live data. An
 * auth-state listener tracks later logins, and when the uid changes it folds the previous record
 * into the new one before listening again. Suspend helpers turn single Task callbacks into
 * coroutine results. onCleared detaches every listener that was registered here.
 */
package panda.contest.earn.dailycash.ui.viewmodel

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.config.RemoteConfigFetcher
import app.user.merge.FollowCountUpdater
import app.user.merge.ReferRangeParser

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import app.auth.FirebaseAuthHolder
import app.auth.FirestoreCollections
import app.contest.model.CashReward
import app.contest.model.FcmTokenCloud
import app.contest.model.UserCloud
import app.contest.callbacks.CachedDocumentHolder
import app.clock.TimeFormatter
import panda.contest.earn.dailycash.BuildConfig
import app.data.model.ReferData
import app.data.model.UserProfile

import java.util.Date
import java.util.zip.CRC32

import kotlin.coroutines.resume

class UserViewModel : ViewModel() {

    /**
     * Created lazily by getCurrentUserLiveData and filled only by the user snapshot listener.
     */
    @JvmField
    var currentUserLiveData: MutableLiveData<UserProfile>? = null
    /**
     * Created lazily by getCashHistoryLiveData; loadCashHistory posts each query result into it.
     */
    @JvmField
    var cashHistoryLiveData: MutableLiveData<List<CashReward>>? = null
    /**
     * Created lazily by getLoggedInLiveData, which also registers the auth listener that sets it.
     */
    @JvmField
    var loggedInLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    val userData = MutableLiveData<UserProfile>()
    // The profile screen observes the same live data under this name
    @JvmField
    val userProfileData: MutableLiveData<UserProfile> = userData


    /**
     * Builds the UI profile by copying each listed field of the cloud record one by one; a field
     * added to both models must also be added here or the UI will never see it.
     */
    fun toUserModel(user: UserCloud): UserProfile {
        return UserProfile().apply {
            userId = user.userId
            name = user.name
            pic = user.pic
            mobile = user.mobile
            emailId = user.emailId
            cashRedeemable = user.cashRedeemable
            referralCode = user.referralCode
            referredBy = user.referredBy
            coins = user.coins
            gems = user.gems
            winsTotal = user.winsTotal
            gamesTotal = user.gamesTotal
            createTimestamp = user.createTimestamp
            lastOnlineTime = user.lastOnlineTime
            username = user.username
            gender = user.gender
            signature = user.signature
            verified = user.verified
            followerCount = user.followerCount
            followingCount = user.followingCount
            followingIdList = user.followingIdList
        }
    }

    /**
     * Substring match on the auth holder's current email against a fixed list of entries, some of
     * which are phone numbers; a null email always yields false.
     */
    fun isAdminUser(): Boolean {
        val email = FirebaseAuthHolder.instance.currentUserEmail
        return email != null &&
                (email.contains("first.admin@mail.example") ||
                        email.contains("second.admin@team.example") ||
                        email.contains("+910000000001") || email.contains("+910000000002"))
    }

    /**
     * Null until some sign-in, anonymous or not, has completed.
     */
    fun getUserId(): String? = FirebaseAuthHolder.firebaseAuth.currentUser?.uid

    /**
     * An anonymous account has neither a phone number nor an email, so this is false for it even
     * though getUserId returns a uid.
     */
    fun hasUserSession(): Boolean {
        return !FirebaseAuthHolder.firebaseAuth.currentUser?.phoneNumber.isNullOrEmpty() || !FirebaseAuthHolder.instance.currentUserEmail.isNullOrEmpty()
    }

    fun isSignedIn(): Boolean = hasUserSession()

    fun isVerified(): Boolean = hasUserSession()

    val userIsLoggedIn: Boolean
        get() = hasUserSession()

    /**
     * Reports through response: success after referredBy is written, REFERRAL_NOT_FOUND when no
     * user has the code, or the Firestore error; getUserId must be non-null or the !! throws.
     */
    fun updateReferredBy(referralCode: String, response: (Result<Unit>) -> Unit) {
        // This code is accepted without looking up a referring user
        if (referralCode == "5c1a1a4d155f0eac4aa388716705fa3e") {
            val userId = getUserId()!!
            FirestoreCollections.usersCollection.document(userId).update("referredBy", referralCode)
                .addOnSuccessListener { response(Result.success(Unit)) }
                .addOnFailureListener { response(Result.failure(it)) }
        } else {
            // The lookup is awaited on Dispatchers.IO, so the REFERRAL_NOT_FOUND callback runs on
            // an IO thread, while Task callbacks run on the main thread.
            viewModelScope.launch(Dispatchers.IO) {
                // True or false when the query succeeds; null when it fails, in which case the
                // failure has already been passed to response, so neither branch below runs.
                val referralFound = suspendCancellableCoroutine<Boolean?> { continuation ->
                    val onReferrersLoaded = { result: Result<List<UserCloud>> ->
                        result.onFailure { response(Result.failure(it)) }
                        continuation.resume(result.getOrNull()?.isNotEmpty())
                    }
                    FirestoreCollections.usersCollection.whereEqualTo("referralCode", referralCode).get()
                        .addOnSuccessListener { onReferrersLoaded(Result.success(it.toObjects(UserCloud::class.java))) }
                        .addOnFailureListener { onReferrersLoaded(Result.failure(it)) }
                }
                if (referralFound == true) {
                    val userId = getUserId()!!
                    FirestoreCollections.usersCollection.document(userId).update("referredBy", referralCode)
                        .addOnSuccessListener { response(Result.success(Unit)) }
                        .addOnFailureListener { response(Result.failure(it)) }
                } else if (referralFound == false) {
                    response(Result.failure(Exception("REFERRAL_NOT_FOUND")))
                }
            }
        }
    }

    /**
     * Passes the result through unchanged; whatever value the callback returns is discarded.
     */
    fun submitReferralCode(referralCode: String, response: (Result<Unit>) -> Any?) {
        updateReferredBy(referralCode) { response(it) }
    }

    /**
     * Calling this creates the current-user live data on first use, which can start an anonymous
     * sign-in; the value stays null until the first snapshot arrives.
     */
    fun getCurrentUser() = getCurrentUserLiveData().value

    fun getUserProfile(): UserProfile? = getCurrentUser()

    /**
     * CRC32 over the uid's UTF-8 bytes, printed as eight upper-case hex digits with leading zeros,
     * so a checksum of 0x1A2B becomes "00001A2B".
     */
    fun hashUserId(userId: String): String {
        return CRC32().run {
            update(userId.toByteArray())
            String.format("%08X", value)
        }
    }

    // The code this user's referral code is generated as (CRC32 of the uid)
    fun getStoredReferralCode(): String? = getUserId()?.let { hashUserId(it) }

    // Referrers' names by user id, fetched as the current user's profile arrives
    private val referrerNames = HashMap<String, String?>()

    // A referredBy longer than a code is the referrer's user id; unknown ids are shown as stored
    fun getReferrerName(referredBy: String?): String? = referrerNames[referredBy] ?: referredBy

    /**
     * Only values longer than eight characters are looked up. The null placeholder is stored
     * before the fetch so repeated snapshots don't start duplicate reads, and getReferrerName
     * keeps showing the raw value until the name arrives.
     */
    private fun fetchReferrerName(referredBy: String?) {
        if (referredBy != null && referredBy.length > 8 && !referrerNames.containsKey(referredBy)) {
            referrerNames[referredBy] = null
            fetchUser(referredBy) { result -> result.onSuccess { referrerNames[referredBy] = it.name } }
        }
    }

    /**
     * Returns the live data at once; it fills in later from the snapshot listener. With no uid, a
     * new record is saved before the listeners are attached, so the listener never sees a missing
     * document for a fresh anonymous user.
     */
    fun getCurrentUserLiveData(): MutableLiveData<UserProfile> {
        if (currentUserLiveData == null) {
            currentUserLiveData = MutableLiveData()
            if (getUserId() == null) {
                viewModelScope.launch(Dispatchers.IO) {
                    // Resumes with the new uid, or with null when sign-in fails.
                    val userId = suspendCancellableCoroutine<String?> { continuation ->
                        val onSignedIn = { uid: String? -> continuation.resume(uid) }
                        FirebaseAuthHolder.firebaseAuth.signInAnonymously()
                            .addOnSuccessListener { onSignedIn(it.user?.uid) }
                            .addOnFailureListener { onSignedIn(null) }
                    }
                    if (userId == null) {
                        FirebaseCrashlytics.getInstance().log("Unable to Anonymously SignIn Or Save to Cloud !!!")
                        return@launch
                    }
                    val user = UserCloud()
                    user.userId = userId
                    // New anonymous users start with the build's default coin balance.
                    user.coins = BuildConfig.COINS_DEFAULT.toLong()
                    user.createTimestamp = Date()
                    // The listeners and the token upload start only after the record is written;
                    // if the save fails, the live data stays empty.
                    if (saveUser(user)) {
                        observeCurrentUser(userId)
                        loadCashHistory(userId)
                        updateFcmToken()
                    } else {
                        FirebaseCrashlytics.getInstance().log("Unable to Anonymously SignIn Or Save to Cloud !!!")
                    }
                }
            } else {
                observeCurrentUser(getUserId()!!)
                loadCashHistory(getUserId()!!)
                updateFcmToken()
            }
        }
        return currentUserLiveData!!
    }

    /**
     * Stores this device's messaging token in a document keyed by uid, timestamped with the
     * server-corrected clock; failures are only printed.
     */
    fun updateFcmToken() {
        if (getUserId() != null) {
            FirebaseInstanceId.getInstance().instanceId
                .addOnSuccessListener { fcmToken ->
                    val fcmTokenCloud = FcmTokenCloud(getUserId(), fcmToken.token, Date(TimeFormatter.instance.serverTimeMillis))
                    val onTokenSaved = { result: Result<Unit> -> result.onFailure { it.printStackTrace() } }
                    FirestoreCollections.fcmTokensCollection.document(fcmTokenCloud.userId!!).set(fcmTokenCloud)
                        .addOnFailureListener { onTokenSaved(Result.failure(it)) }
                        .addOnSuccessListener { onTokenSaved(Result.success(Unit)) }
                }
                .addOnFailureListener { it.printStackTrace() }
        }
    }

    /**
     * The auth listener is added once per ViewModel and is removed in onCleared. Firebase calls it
     * once when it is registered and again on each sign-in or sign-out.
     */
    fun getLoggedInLiveData(): MutableLiveData<Boolean> {
        if (loggedInLiveData == null) {
            loggedInLiveData = MutableLiveData()
            val onChange = { loggedIn: Boolean, emailId: String? ->
                getLoggedInLiveData().setValue(loggedIn)
                if (loggedIn) {
                    val currentUid = getUserId()
                    // Reading the current user here also creates its live data if needed; the
                    // value still holds the previous account's profile because the listener has
                    // not yet been moved to the new uid.
                    val previousUid = getCurrentUser()?.userId
                    println("UID: $currentUid     $previousUid")
                    // A different account signed in: fold the previous user's data into it
                    if (currentUid != null && previousUid != null && currentUid != previousUid) {
                        // The merge runs in the background while the listeners move to the new uid
                        // straight away, so the UI can briefly show the new record before the
                        // merged totals land.
                        viewModelScope.launch(Dispatchers.IO) {
                            try {
                                // The new uid receives the data, and the previous uid is the
                                // source.
                                mergeUser(currentUid, previousUid, emailId)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    observeCurrentUser(getUserId()!!)
                    loadCashHistory(getUserId()!!)
                }
            }
            val listener = FirebaseAuth.AuthStateListener { auth ->
                onChange(auth.currentUser != null, FirebaseAuthHolder.instance.currentUserEmail)
            }
            authStateListener = listener
            FirebaseAuthHolder.firebaseAuth.addAuthStateListener(listener)
        }
        return loggedInLiveData!!
    }

    // Logged in with a verified account: an anonymous user is logged in, not verified
    fun getLoginState(): LiveData<Boolean> = Transformations.map(getLoggedInLiveData()) { it && hasUserSession() }

    /**
     * Writes the reward under its own cashId, replacing any document with that id; a Firestore
     * failure is thrown to the caller.
     */
    suspend fun saveCashHistory(cashHistory: CashReward) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val onSaved = { result: Result<Unit> -> continuation.resumeWith(result) }
            FirestoreCollections.cashHistoryCollection.document(cashHistory.cashId!!).set(cashHistory)
                .addOnSuccessListener { onSaved(Result.success(Unit)) }
                .addOnFailureListener { onSaved(Result.failure(it)) }
        }
    }

    /**
     * Copies the account at userid into the one at anonymousUid. A failure to read the source
     * throws out of here before anything is written.
     */
    suspend fun mergeUser(anonymousUid: String, userid: String, newEmailId: String? = null, newMobile: String? = null, newName: String? = null, newPhotoUrl: Uri? = null) {
        val user = fetchUserAwait(userid)
        var anonymousUser = UserCloud(anonymousUid)
        // If the target cannot be read, including NOT_FOUND from fetchUserAwait, a fresh record is
        // built that keeps the source's referrer and creation time.
        try {
            anonymousUser = fetchUserAwait(anonymousUid)
        } catch (e: FirebaseFirestoreException) {
            e.printStackTrace()
            anonymousUser.referredBy = user.referredBy
            anonymousUser.createTimestamp = user.createTimestamp
        }
        // A referrer already set on the target wins; the source's is used only when the target has
        // none.
        if (anonymousUser.referredBy.isNullOrEmpty()) {
            anonymousUser.referredBy = user.referredBy
        }
        // A new email or mobile, when given, replaces the stored value, whereas name and picture
        // below are filled only when they are empty.
        if (!newEmailId.isNullOrEmpty()) {
            anonymousUser.emailId = newEmailId
        }
        if (!newMobile.isNullOrEmpty()) {
            anonymousUser.mobile = newMobile
        }
        if (anonymousUser.name.isNullOrEmpty()) {
            anonymousUser.name = newName
        }
        if (anonymousUser.pic.isNullOrEmpty()) {
            anonymousUser.pic = newPhotoUrl?.toString()
        }

        // Gems, wins and games are summed, so 5 gems on the target plus 3 on the source gives 8;
        // coins are left at the target's value.
        val gems = anonymousUser.gems + user.gems
        anonymousUser.gems = gems
        val wins = anonymousUser.winsTotal + user.winsTotal
        anonymousUser.winsTotal = wins
        val games = anonymousUser.gamesTotal + user.gamesTotal
        anonymousUser.gamesTotal = games
        saveUser(anonymousUser)
    }

    /**
     * FieldValue.increment is applied on the server, so concurrent additions don't overwrite one
     * another.
     */
    fun addCoins(coins: Int, response: (Result<Unit>) -> Unit) {
        val userId = getUserId()!!
        FirestoreCollections.usersCollection.document(userId).update("coins", FieldValue.increment(coins.toLong()))
            .addOnSuccessListener { response(Result.success(Unit)) }
            .addOnFailureListener { response(Result.failure(it)) }
    }

    /**
     * Overwrites the balance outright instead of adjusting it the way addCoins and deductCoins do.
     */
    fun setCoins(coins: Int, response: (Result<Unit>) -> Unit) {
        val userId = getUserId()!!
        FirestoreCollections.usersCollection.document(userId).update("coins", coins.toLong())
            .addOnSuccessListener { response(Result.success(Unit)) }
            .addOnFailureListener { response(Result.failure(it)) }
    }

    /**
     * Sends a negative increment, so deducting 20 applies -20 to the stored coins atomically.
     */
    fun deductCoins(coins: Int, response: (Result<Unit>) -> Unit) {
        val userId = getUserId()!!
        FirestoreCollections.usersCollection.document(userId).update("coins", FieldValue.increment(-1L * coins))
            .addOnSuccessListener { response(Result.success(Unit)) }
            .addOnFailureListener { response(Result.failure(it)) }
    }

    fun deductGems(gems: Int, response: (Result<Unit>) -> Unit) {
        val userId = getUserId()!!
        FirestoreCollections.usersCollection.document(userId).update("gems", FieldValue.increment(-1L * gems))
            .addOnSuccessListener { response(Result.success(Unit)) }
            .addOnFailureListener { response(Result.failure(it)) }
    }

    /**
     * Updates the claim-request document keyed by userId; update fails if that document does not
     * exist yet, and the error goes to response.
     */
    fun redeemCash(userId: String, redeemableCash: Float, redeemHistory: Map<String, Float>, response: (Result<Unit>) -> Unit) {
        val updateMap = hashMapOf<String, Any>()
        updateMap["redeemableCash"] = redeemableCash
        updateMap["redeemHistory"] = redeemHistory
        updateMap["redeemFailReason"] = ""
        FirestoreCollections.claimRequestCollection.document(userId).update(updateMap)
            .addOnSuccessListener { response(Result.success(Unit)) }
            .addOnFailureListener { response(Result.failure(it)) }
    }

    /**
     * Adjusts this user's following count and id list in one update, then hands the result to
     * FollowCountUpdater; without a session, only NOT_SIGNED_IN is reported.
     */
    fun updateFollowing(remoteUserId: String, following: Boolean, response: (Result<Unit>) -> Unit) {
        if (hasUserSession()) {
            val userId = getUserId()!!
            // Then the other user's follower count, before the response
            val onFollowingUpdated = FollowCountUpdater(remoteUserId, following, response)
            val updates = mutableMapOf<String, Any>()
            // arrayUnion and arrayRemove keep the id list free of duplicates, but the count is
            // still incremented or decremented on each call, even if the list did not change.
            if (following) {
                updates["followingCount"] = FieldValue.increment(1L)
                updates["followingIdList"] = FieldValue.arrayUnion(remoteUserId)
            } else {
                updates["followingCount"] = FieldValue.increment(-1L)
                updates["followingIdList"] = FieldValue.arrayRemove(remoteUserId)
            }
            FirestoreCollections.usersCollection.document(userId).update(updates)
                .addOnSuccessListener { onFollowingUpdated(Result.success(Unit)) }
                .addOnFailureListener { onFollowingUpdated(Result.failure(it)) }
        } else {
            response(Result.failure(Exception("NOT_SIGNED_IN")))
        }
    }

    /**
     * Only one user listener and one cash-history listener are kept; each observe call removes the
     * previous one first.
     */
    private var currentUserRegistration: ListenerRegistration? = null
    private var cashHistoryRegistration: ListenerRegistration? = null
    private var authStateListener: FirebaseAuth.AuthStateListener? = null

    /**
     * Both the referrer-name lookup and the live-data update run for every snapshot; setValue is
     * fine here because snapshot listeners attached without an executor run on the main thread.
     */
    private fun observeCurrentUser(userId: String) {
        currentUserRegistration?.remove()
        currentUserRegistration = observeUser(userId) { result ->
            result.onSuccess { fetchReferrerName(it.referredBy); currentUserLiveData?.setValue(toUserModel(it)) }
        }
    }

    /**
     * Removing these stops Firebase from calling back into a cleared ViewModel and its live data.
     */
    override fun onCleared() {
        authStateListener?.let { FirebaseAuthHolder.firebaseAuth.removeAuthStateListener(it) }
        currentUserRegistration?.remove()
        cashHistoryRegistration?.remove()
        super.onCleared()
    }

    /**
     * Errors go to response as failures; a missing document or null snapshot produces no callback
     * at all.
     */
    fun observeUser(userId: String, response: (Result<UserCloud>) -> Unit): ListenerRegistration {
        return FirestoreCollections.usersCollection.document(userId)
            .addSnapshotListener { snapshot, e ->
                if (e != null) {
                    response(Result.failure(e))
                } else {
                    snapshot?.toObject(UserCloud::class.java)?.let { response(Result.success(it)) }
                }
            }
    }

    /**
     * Listens to every reward whose user-id field equals userId and posts the full list on each
     * change; on error the last list stays in place.
     */
    fun loadCashHistory(userId: String) {
        val onCashHistoryLoaded = { result: Result<List<CashReward>> ->
            result.fold({ getCashHistoryLiveData().postValue(it) }, { e -> e.printStackTrace() })
        }
        cashHistoryRegistration?.remove()
        cashHistoryRegistration = FirestoreCollections.cashHistoryCollection
            .whereEqualTo(BuildConfig.USER_ID, userId)
            .addSnapshotListener { snapshot, e ->
                if (e != null) {
                    onCashHistoryLoaded(Result.failure(e))
                } else if (snapshot != null) {
                    onCashHistoryLoaded(Result.success(snapshot.toObjects(CashReward::class.java)))
                }
            }
    }

    /**
     * On first use, this starts loading when a uid already exists; otherwise it waits for a later
     * loadCashHistory call from a sign-in path.
     */
    fun getCashHistoryLiveData(): MutableLiveData<List<CashReward>> {
        if (cashHistoryLiveData == null) {
            cashHistoryLiveData = MutableLiveData()
            if (getUserId() != null) {
                loadCashHistory(getUserId()!!)
            }
        }
        return cashHistoryLiveData!!
    }

    /**
     * A single read of this user's rewards of one type; failures are thrown to the caller.
     */
    suspend fun fetchCashHistory(userId: String, type: CashReward.CashRewardType): List<CashReward> = suspendCancellableCoroutine { continuation ->
        val typeValue = type.type
        val onCashHistoryLoaded = { result: Result<List<CashReward>> -> continuation.resumeWith(result) }
        FirestoreCollections.cashHistoryCollection
            .whereEqualTo(BuildConfig.USER_ID, userId)
            .whereEqualTo(BuildConfig.TYPE, typeValue)
            .get()
            .addOnSuccessListener { onCashHistoryLoaded(Result.success(it.toObjects(CashReward::class.java))) }
            .addOnFailureListener { onCashHistoryLoaded(Result.failure(it)) }
    }

    /**
     * Returns every user whose referralCode field equals the given code, or an empty list when
     * there is none.
     */
    suspend fun fetchReferralList(referralCode: String): List<UserCloud> = suspendCancellableCoroutine { continuation ->
        val onReferralsLoaded = { result: Result<List<UserCloud>> -> continuation.resumeWith(result) }
        FirestoreCollections.usersCollection.whereEqualTo("referralCode", referralCode).get()
            .addOnSuccessListener { onReferralsLoaded(Result.success(it.toObjects(UserCloud::class.java))) }
            .addOnFailureListener { onReferralsLoaded(Result.failure(it)) }
    }

    /**
     * Matches rewards that are owned by the current user, carry the referred user as bearerId and
     * are of the referral-bonus type.
     */
    suspend fun fetchReferBonusHistory(currentUserId: String, referredUserId: String): List<CashReward> = suspendCancellableCoroutine { continuation ->
        val typeValue = CashReward.CashRewardType.REFER_BONUS.type
        val onCashHistoryLoaded = { result: Result<List<CashReward>> -> continuation.resumeWith(result) }
        FirestoreCollections.cashHistoryCollection
            .whereEqualTo(BuildConfig.USER_ID, currentUserId)
            .whereEqualTo("bearerId", referredUserId)
            .whereEqualTo(BuildConfig.TYPE, typeValue)
            .get()
            .addOnSuccessListener { onCashHistoryLoaded(Result.success(it.toObjects(CashReward::class.java))) }
            .addOnFailureListener { onCashHistoryLoaded(Result.failure(it)) }
    }

    /**
     * Reports a missing document as a FirebaseFirestoreException with NOT_FOUND; mergeUser relies
     * on that type to decide whether to build a fresh record.
     */
    suspend fun fetchUserAwait(userId: String): UserCloud = suspendCancellableCoroutine { continuation ->
        val onUserLoaded = { result: Result<UserCloud> -> continuation.resumeWith(result) }
        FirestoreCollections.usersCollection.document(userId).get()
            .addOnSuccessListener { snapshot ->
                val user = snapshot.toObject(UserCloud::class.java)
                if (user != null) {
                    onUserLoaded(Result.success(user))
                } else {
                    onUserLoaded(Result.failure(FirebaseFirestoreException("User $userId not found", FirebaseFirestoreException.Code.NOT_FOUND)))
                }
            }
            .addOnFailureListener { onUserLoaded(Result.failure(it)) }
    }

    /**
     * Callback version of fetchUserAwait that converts the record to a UserProfile; a missing user
     * also fails with NOT_FOUND.
     */
    fun fetchUser(userId: String, response: (Result<UserProfile>) -> Unit) {
        val onUserLoaded = { result: Result<UserCloud> ->
            result.fold({
                response(Result.success(toUserModel(it)))
            }, {
                response(Result.failure(it))
            })
        }
        FirestoreCollections.usersCollection.document(userId).get()
            .addOnSuccessListener { snapshot ->
                val user = snapshot.toObject(UserCloud::class.java)
                if (user != null) {
                    onUserLoaded(Result.success(user))
                } else {
                    onUserLoaded(Result.failure(FirebaseFirestoreException("User $userId not found", FirebaseFirestoreException.Code.NOT_FOUND)))
                }
            }
            .addOnFailureListener { onUserLoaded(Result.failure(it)) }
    }

    /**
     * Pass next=false to start from the first page. The cursor lives in the shared
     * CachedDocumentHolder, so every caller paging users moves the same position.
     */
    fun fetchUserPage(next: Boolean, response: (Result<List<UserProfile>>) -> Unit) {
        val onUsersLoaded = { result: Result<List<UserCloud>> ->
            result.fold({
                response(Result.success(it.map { user -> toUserModel(user) }))
            }, {
                response(Result.failure(it))
            })
        }
        if (!next) {
            CachedDocumentHolder.cachedSnapshot = null
        }
        // Pages of 50 users, continuing after the last document of the previous page
        val query = if (CachedDocumentHolder.cachedSnapshot != null) {
            FirestoreCollections.usersCollection.whereGreaterThan("pic", "_").startAfter(CachedDocumentHolder.cachedSnapshot!!).limit(50).get()
        } else {
            FirestoreCollections.usersCollection.whereGreaterThan("pic", "_").limit(50).get()
        }
        query
            .addOnSuccessListener { snapshot ->
                CachedDocumentHolder.cachedSnapshot = snapshot.documents.lastOrNull()
                onUsersLoaded(Result.success(snapshot.toObjects(UserCloud::class.java)))
            }
            .addOnFailureListener { onUsersLoaded(Result.failure(it)) }
    }

    /**
     * Passes the page result through unchanged and discards the callback's return value.
     */
    fun userPage(next: Boolean, response: (Result<List<UserProfile>>) -> Any?) {
        fetchUserPage(next) { response(it) }
    }

    /**
     * ReferRangeParser receives the continuation and referCount, and it resumes the coroutine from
     * the remote-config value.
     */
    suspend fun fetchReferData(referCount: Int): ReferData = suspendCancellableCoroutine { continuation ->
        val onReferDataLoaded = ReferRangeParser(continuation, referCount)
        // RemoteConfigFetcher answers with the tree's y.g; the parser takes a kotlin.Result
        RemoteConfigFetcher.instance.fetchValue("refer_data", object : y.q.b.l<y.g<out FirebaseRemoteConfigValue>, y.l> {
            override fun e(p: Any?): Any {
                // When y.g.a returns non-null for the payload in j, that becomes the failure;
                // otherwise the payload is cast to the config value and passed on as a success.
                val value = (p as y.g<*>).j
                val failure = y.g.a(value)
                onReferDataLoaded(if (failure != null) Result.failure(failure) else Result.success(value as FirebaseRemoteConfigValue))
                return y.l.a
            }
        })
    }

    /**
     * Stamps lastOnlineTime, then replaces the whole document with set. It resumes with false on
     * failure instead of throwing, so callers must check the result.
     */
    suspend fun saveUser(user: UserCloud): Boolean = suspendCancellableCoroutine { continuation ->
        user.lastOnlineTime = Date()
        val onSaved = { saved: Boolean -> continuation.resume(saved) }
        FirestoreCollections.usersCollection.document(user.userId!!).set(user)
            .addOnFailureListener { onSaved(false) }
            .addOnSuccessListener { onSaved(true) }
    }
}
