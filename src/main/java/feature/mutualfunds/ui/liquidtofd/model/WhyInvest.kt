/*
 * Models a content block made of a heading, body text, an optional list of graph entries and an
 * icon string, and flattens it into an Android Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: heading, body, graph, icon.
 */
package feature.mutualfunds.ui.liquidtofd.model

import android.os.Parcel
import android.os.Parcelable

data class WhyInvest(val heading: String?,
                     val body:String?,
                     val graph:List<Fd>?,
                     val icon:String?):Parcelable{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WhyInvest> = object:Parcelable.Creator<WhyInvest>{
            override fun createFromParcel(src:Parcel): WhyInvest {

                return WhyInvest(
                 heading = src.readString(),
                 body = src.readString(),
                 graph = src.run {
                     // A leading 0 means the graph was null. Otherwise the next int is the count,
                     // and that many entries follow. A non-null empty list writes 1 then 0, so it
                     // comes back as an empty list, not null.
                     if (readInt() == 0) null else ArrayList<Fd>().also { list ->
                         repeat(readInt()){
                             list.add(Fd.CREATOR.createFromParcel(this))
                         }
                     }
                 },
                 icon = src.readString()
               )
            }

            override fun newArray(size:Int): Array<WhyInvest?> {
             return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int =0


    override fun writeToParcel(dest:Parcel, flags:Int) {
       dest.apply {
           writeString(heading)
           writeString(body)
           if(graph== null) writeInt(0) else {
               // presence marker, then the element count
               writeInt(1)
               writeInt(graph.size)
               // Each entry writes itself into the same parcel with the same flags, matching the
               // element-by-element read in createFromParcel.
               graph.forEach { it.writeToParcel(dest,flags) }
           }
           writeString(icon)

       }
    }
}
