/*
 * Adapts a card security file into a function that returns its security infos.
 */
package app.passport

import org.jmrtd.lds.CardSecurityFile
import org.jmrtd.lds.SecurityInfo

internal object SecurityInfoExtractor : Function1<CardSecurityFile, Collection<SecurityInfo>> {
    override fun invoke(file: CardSecurityFile): Collection<SecurityInfo> = file.securityInfos
}
