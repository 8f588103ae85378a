package app.ads.fragment.refresh

/**
 * A popup plug-in that counts its failed rounds, as the phone-screen card reads it (PhoneScreenPopupCard.checkEnabled);
 * in no file, written from that call. No plug-in in the tree is one (the one the card reads is among the registry's
 * plug-ins that are in no file).
 */
interface PeriodicAdLoader {
    val failureCount: Int
}
