/*
 * Sends the user's pending consent changes to the server. Changes are collected in memory through
 * updateConsentStatus. commitUpdate then reads the stored consents once and lays the pending
 * changes over them. It splits the result into ids to grant and ids to revoke, and passes both
 * lists to AuthRepository.updateUserConsents. The pending map is cleared only when the repository
 * reports true, so a failed commit can be retried with the same changes.
 */
package com.zalnetia.core.screens.profile;

import com.zalnetia.core.db.model.Consent;
import com.zalnetia.core.model.ConsentState;
import com.zalnetia.core.repository.AuthRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ConsentsInteractor {

    private final AuthRepository authRepository;

    /**
     * Pending changes keyed by consent id. A later call for the same id overwrites the earlier
     * value. The map is emptied only after a successful commit.
     */
    private final Map<Long /* id */, Boolean /* granted */> updatedConsents;

    public ConsentsInteractor(AuthRepository authRepository) {
        this.authRepository = authRepository;
        this.updatedConsents = new HashMap<>();
    }

    public final Single<Boolean> commitUpdate() {
        return authRepository.getUserConsentsOnce().map(consents -> {
            // Locally changed states take precedence over the stored ones
            Collection<Pair<Long, Boolean>> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(consents, 10));
            // Only ids in the stored list are sent, so a pending change for an id the repository
            // no longer returns is dropped. Example: stored 1=GIVEN and 2=not given, with pending
            // {2=true}, gives pairs (1,true) and (2,true).
            for (Consent consent : (List<Consent>) consents) {
                Long consentId = consent.getData().getConsentId();
                Boolean updated = updatedConsents.get(consent.getData().getConsentId());
                Boolean given = updated != null ? updated.booleanValue()
                        : ConsentState.Companion.fromValue(consent.getState()) == ConsentState.GIVEN;
                entries.add(new Pair<>(consentId, given));
            }
            // Kotlin's toMap keeps the last pair for a repeated id. An empty stored list gives an
            // empty map, and the update is still called with two empty lists.
            return MapsKt.toMap(entries);
        }).flatMap(consentsMap -> {
            AuthRepository repository = authRepository;

            // Every id lands in exactly one of the two lists, because each value is either true or
            // false. In the example above, grant is [1, 2] and revoke is [].
            List<Map.Entry<Long, Boolean>> grantedEntries = new ArrayList<>();
            for (Map.Entry<Long, Boolean> entry : ((Map<Long, Boolean>) consentsMap).entrySet()) {
                if (entry.getValue()) {
                    grantedEntries.add(entry);
                }
            }
            List<Long> consentsToGrant = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(grantedEntries, 10));
            for (Map.Entry<Long, Boolean> entry : grantedEntries) {
                consentsToGrant.add(entry.getKey().longValue());
            }

            List<Map.Entry<Long, Boolean>> revokedEntries = new ArrayList<>();
            for (Map.Entry<Long, Boolean> entry : ((Map<Long, Boolean>) consentsMap).entrySet()) {
                if (!entry.getValue()) {
                    revokedEntries.add(entry);
                }
            }
            List<Long> consentsToRevoke = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(revokedEntries, 10));
            for (Map.Entry<Long, Boolean> entry : revokedEntries) {
                consentsToRevoke.add(entry.getKey().longValue());
            }

            return repository.updateUserConsents(consentsToGrant, consentsToRevoke);
        }).doOnSuccess(success -> {
            // A false result keeps the pending map, so the user's unsaved choices survive. This
            // runs on the io scheduler set below.
            if ((Boolean) success) {
                updatedConsents.clear();
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Returns the live map itself, so callers see later edits and the clearing done by
     * commitUpdate.
     */
    public final Map<Long, Boolean> getUpdatedConsents() {
        return this.updatedConsents;
    }

    public final void updateConsentStatus(long consentId, boolean isGiven) {
        this.updatedConsents.put(consentId, isGiven);
    }
}
