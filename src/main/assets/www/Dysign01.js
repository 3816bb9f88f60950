// Shared by every lesson page: show text in an element, speak the commentary through the app.
function showText(id, text) {
  var e = document.getElementById(id);
  if (e) e.innerHTML = text;
}
function showVopros(text) {
  var e = document.querySelector('span.vopros');
  if (e) e.innerHTML = text;
}
// The parts marked <yttssru1>, without their tags, spoken at once by one ttssru2 link.
function speakText(text) {
  var parts = text.match(/<yttssru1>[\s\S]*?<\/yttssru1>/g);
  if (!parts) return;
  var s = parts.join(' ').replace(/<[^>]*>/g, ' ').replace(/\s+/g, ' ').trim();
  if (s.length > 0) window.location.href = 'xmom.htm#ttssru2' + s;
}
