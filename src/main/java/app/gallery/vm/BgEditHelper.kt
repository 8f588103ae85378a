/*
 * Declares an empty subclass of FrameController that adds no members.
 */
package app.gallery.vm

import app.base.frame.FrameController

class BgEditHelper : FrameController()
