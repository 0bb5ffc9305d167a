/*
 * Shows one artist's profile from an ArtistDetail parcel and a display name, both read from the
 * fragment arguments. It fills the name, region and comment text views, and wires image buttons
 * that open external profile pages through goToBrowser. When no detail is present, the inflated
 * layout is returned with nothing filled in.
 */
package com.dornetec.resplash.ui.artist

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dornetec.resplash.R
import com.dornetec.resplash.data.artist.ArtistDetail

class ArtistDetailFragment : Fragment() {

    companion object {
        const val EXTRA_USER = "extra_user"
        const val EXTRA_USER_NAME = "extra_user_name"

        fun newInstance(): ArtistDetailFragment {
            return ArtistDetailFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_artist_detail, null)

        // With no arguments bundle, both safe calls give null, so the whole fill-in block below is
        // skipped.
        val detail = arguments?.getParcelable<ArtistDetail>(EXTRA_USER)
        val name = arguments?.getString(EXTRA_USER_NAME)

        if (detail != null) {
            view.findViewById<TextView>(R.id.user_name_text_view)!!.text = name
            // A null region or comment is shown as blank text.
            view.findViewById<TextView>(R.id.location_text_view)!!.text = detail.data.region ?: ""
            view.findViewById<TextView>(R.id.bio_text_view)!!.text = detail.data.comment ?: ""
            view.findViewById<ImageView>(R.id.pixiv_image_view)!!.setOnClickListener {
                goToBrowser("https://www.pixiv.net/${detail.data.artistId}")
            }
            val twitterButtonView = view.findViewById<ImageView>(R.id.twitter_image_view)!!
                // The button is shown and wired only when the handle is non-null and non-empty;
                // otherwise its visibility stays as the layout sets it.
                if (detail.data.twitter != null && detail.data.twitter != ""){
                    twitterButtonView.visibility = View.VISIBLE
                    twitterButtonView.setOnClickListener {
                        goToBrowser(detail.data.twitter)
                    }
                }
        }

        return view
    }


    /**
     * Builds a plain ACTION_VIEW intent so the system chooses which app opens the link.
     */
    private fun goToBrowser(url: String?) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        val uri = Uri.parse(url)
        intent.data = uri
        startActivity(intent)
    }
}
