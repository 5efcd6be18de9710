/*
 * Draws mission-related visuals inside an enclosing ConstraintLayout, so both functions must be
 * called from that layout's scope, where they create their references. MissionPointsCard lays out
 * a 30dp rounded header (a cropped background, then a row with a gap, the gradient points text and
 * the mission icon) and then places the tier image at the same top-start corner.
 * RoundedRemoteImage centres a 180x260dp cropped picture that Coil loads with a crossfade.
 */
package app.callbacks

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI
import coil.compose.AsyncImage
import coil.request.ImageRequest

// Header card with the user's mission points; the current tier image is drawn over its start edge.
@Composable
fun ConstraintLayoutScope.MissionPointsCard(userPoints: UserPointsPerTierUI?) {
  // The card and the tier image are both linked to the parent's top and start, so they overlap at
  // the card's leading corner.
  val (card, tierImage) = createRefs()
  Box(
    modifier = Modifier
      .height(30.dp)
      .fillMaxWidth()
      .clip(RoundedCornerShape(4.dp))
      .constrainAs(card) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
      }
  ) {
    Image(
      painter = painterResource(R.drawable.background_header_mission_points),
      contentDescription = null,
      modifier = Modifier.matchParentSize(),
      contentScale = ContentScale.Crop
    )
    Row(
      modifier = Modifier.fillMaxSize(),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // This 50dp gap keeps the points text clear of the tier image, which is 40dp wide and sits
      // on the same start edge.
      Spacer(Modifier.width(50.dp))
      // A null userPoints shows no points, and the gradient brush colours the glyphs from left to
      // right.
      Text(
        text = userPoints?.formatedMissionPoints ?: "",
        modifier = Modifier.padding(horizontal = 5.dp),
        fontWeight = FontWeight.Bold,
        style = TextStyle(
          brush = Brush.horizontalGradient(
            listOf(
              Color(0xFFF3C2A8),
              Color(0xFFFEF8F8)
            )
          ),
          fontSize = 17.sp
        )
      )
      Image(
        painter = painterResource(R.drawable.ic_mission),
        contentDescription = null,
        modifier = Modifier
      )
      Spacer(Modifier.width(10.dp))
    }
  }
  // Because it is declared after the Box, this image is drawn on top of the card. Padding comes
  // after size, so the picture gets 30dp of the 40dp width.
  AsyncImage(
    model = userPoints?.currentTierImageUrl,
    contentDescription = null,
    modifier = Modifier
      .size(40.dp, 35.dp)
      .padding(start = 10.dp)
      .constrainAs(tierImage) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
      },
    contentScale = ContentScale.Crop
  )
}

// Remote image with rounded corners, loaded with a crossfade.
@Composable
fun ConstraintLayoutScope.RoundedRemoteImage(imageUrl: String?) {
  val (image, secondRef) = createRefs()
  // The Builder needs the current Context, which LocalContext supplies during composition.
  AsyncImage(
    model = ImageRequest.Builder(LocalContext.current)
      .data(imageUrl)
      .crossfade(true)
      .build(),
    contentDescription = null,
    modifier = Modifier
      .height(260.dp)
      .width(180.dp)
      .clip(RoundedCornerShape(8.dp))
      .constrainAs(image) {
        // centerTo links all four sides, which centres the image on both axes.
        centerTo(parent)
      },
    contentScale = ContentScale.Crop
  )
}
