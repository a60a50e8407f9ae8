/*
 * Click handler for InviteChoiceFragment. Kind 0 calls n() once on the fragment's nav controller;
 * any other kind calls it twice and then selects tab -1 on the hosting MainActivity.
 */
package app.ui.util

import android.view.View

import com.app.narvesen.main.MainActivity
import com.app.narvesen.main.invite.InviteChoiceFragment

import common.HtmlUtils

class InviteClickListener(
    private val fragment: InviteChoiceFragment,
    private val kind: Int)
  : View.OnClickListener {
  override fun onClick(v: View) {
    when (kind) {
      0 -> HtmlUtils.findNavController(fragment).n()
      else -> with (fragment) {
        HtmlUtils.findNavController(this).n()
        HtmlUtils.findNavController(this).n()
        (activity as MainActivity).selectTab(-1)
      }
    }

  }
}
