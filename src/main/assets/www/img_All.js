// Shared by every lesson page: the figure's images.
function setImg(id, src) {
  var e = document.getElementById(id);
  if (e) e.src = src;
}
// The hands named by the first <b a=XX> of the text: img1/RukiXX.png.
function setHands(text) {
  var m = /<b a=(\w+)>/.exec(text);
  if (m) setImg('ruk1', 'img1/Ruki' + m[1] + '.png');
}
// The figure's link: it waves goodbye and the commentary is cleared.
function goodbye1() {
  setImg('osn1', 'img1/GoodBy.png');
  showText('pech10', '');
}
