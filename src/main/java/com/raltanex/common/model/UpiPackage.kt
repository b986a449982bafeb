package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class UpiPackage(
    @field:SerializedName("package_name")
    val packageName: String? = null,
    @field:SerializedName("supported_intents")
    val supportedIntents: List<String>? = null
) {
    companion object {
        /**
         * Both entries use the upi scheme and differ only in the host part.
         */
        val intentsToCheck = listOf("upi://pay", "upi://mandate")
        /**
         * Each entry is an exact application ID string with its original mixed case, held in a
         * read-only List. Any comparison against a package name must use that exact spelling and
         * case.
         */
        val scannablePackages = listOf(
            "com.google.android.apps.nbu.paisa.user",
            "net.one97.paytm",
            "com.phonepe.app",
            "in.org.npci.upiapp",
            "com.whatsapp.w4b",
            "com.csam.icici.bank.imobile",
            "com.sbi.upi",
            "com.upi.axispay",
            "com.SIBMobile",
            "in.amazon.mShop.android.shopping",
            "com.samsung.android.spaymini",
            "com.samsung.android.spay",
            "com.snapwork.hdfc",
            "com.fss.pnbpsp",
            "com.fss.jnkpsp",
            "com.fss.idfcpsp",
            "com.mgs.induspsp",
            "com.YesBank",
            "com.upi.federalbank.org.lotza",
            "com.dbs.in.digitalbank",
            "com.mycompany.kvb",
            "com.icicibank.pockets",
            "com.bankofbaroda.upi",
            "com.mobikwik_new",
            "com.freecharge.android",
            "com.axis.mobile",
            "com.enstage.wibmo.hdfc",
            "com.whatsapp",
            "com.truecaller",
            "com.idfcfirstbank.optimus",
            "com.Version1",
            "com.fss.indus",
            "com.atomyes",
            "com.dcb",
            "com.fedmobile",
            "com.kvb.mobilebanking",
            "com.bankofbaroda.mconnect",
            "com.msf.kbank.mobile",
            "com.infrasoft.uboi",
            "com.boi.mpay",
            "com.IndianBank.IndOASIS",
            "ney.jupiter",
            "com.epifi.paisa",
            "com.dreamplug.androidapp",
            "com.tatadigital.tcp",
            "win.c3.shareapp",
            "com.citrus.citruspay",
            "com.sbi.lotusintouch",
            "com.sbi.SBIFreedomPlus",
            "com.myairtelapp",
            "com.iexceed.appzillon.ippbMB",
            "org.altruist.BajajExperia",
            "com.jio.myjio",
            "com.db.pbc.mybank.in",
            "com.canarabank.mobility"
        )
    }
}
