// The answer buttons: #bb3 calls goE with the label noyd[k], #bb4 calls goV with noyf[k];
// noyr[k] == '1' means noyd[k] is right. q is one more than the question's gaps (0: none).
// After the last gap the page goes to xmom.htm#2error<mask>posY<y>: bit k-1 of the mask is
// set when gap k was wrong, and one bit above the last gap.
var i_gap = 1, i_mask = 0, i_bit = 1;
function answer(q, label, right) {
  var y = Math.round(window.pageYOffset);
  if (q == 0) {
    window.location.href = 'xmom.htm#2error0posY' + y;
    return;
  }
  var c = document.getElementById('c' + i_gap);
  if (c) {
    c.innerHTML = label;
    c.className = right ? 'butW' : 'but4';
  }
  if (right) showVopros(textlineDa[1 + Math.floor(Math.random() * (textlineDa.length - 1))]);
  else i_mask += i_bit;
  i_bit *= 2;
  i_gap++;
  if (i_gap < q) {
    var next = document.getElementById('c' + i_gap);
    if (next) next.className = 'but3';
    document.getElementById('bb3').innerHTML = '&nbsp;' + noyd[i_gap] + '&nbsp;';
    document.getElementById('bb4').innerHTML = '&nbsp;' + noyf[i_gap] + '&nbsp;';
  } else {
    window.location.href = 'xmom.htm#2error' + (i_mask + i_bit) + 'posY' + y;
  }
}
function goE(q) { answer(q, noyd[i_gap], noyr[i_gap] == '1'); }
function goV(q) { answer(q, noyf[i_gap], noyr[i_gap] == '0'); }
